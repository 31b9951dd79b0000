/*
 * Builds an uppercase initial-letter code from text. Each character with a Hanyu Pinyin reading
 * contributes the first letter of its first reading, and any other character is kept as its
 * uppercase form. Null input returns null.
 */
package com.lordavel.smdh.components.core.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音首字母（助记码）
 */
public class PinyinUtil {

    public static String getPinyin(String text) {
        if (text == null) {
            return null;
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            try {
                String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
                if (pinyin != null && pinyin.length > 0) {
                    // A character with several readings takes only the first listed one, so its
                    // letter can differ from the reading meant in context.
                    sb.append(pinyin[0].charAt(0));
                    continue;
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // 不是汉字，按原字符
            }
            sb.append(Character.toUpperCase(c));
        }
        return sb.toString();
    }
}
