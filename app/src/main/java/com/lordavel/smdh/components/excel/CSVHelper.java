/*
 * Converts between CSV files and lists of entity objects by reflection, matching CSV column titles
 * to fields marked with ExcelTitle on import and ExcelExportTitle on export. Import runs
 * getEntityList, which reads the file through readCsv2 and splitCsvLine, maps title columns to
 * fields, then converts each cell to its field's type. Export runs exportEntityList, which builds
 * a field list and title order with getTitleMap, renders rows with getTitle and getBody (cells
 * escaped by csvCell), and writes them with exportCsv. Both directions use GBK, and csvCell's
 * quoting is the form splitCsvLine parses back.
 */
package com.lordavel.smdh.components.excel;

import com.lordavel.smdh.components.core.utils.StringUtils;
import com.lordavel.smdh.components.exception.BusinessException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateUtils;

public class CSVHelper implements Serializable {
    private static final long serialVersionUID = 551970754610248637L;

    /**
     * 
     * 描述:csv数据转换为list
     */
    protected static <T> List<T> getEntityList(Class<T> tClass, File file) {
        // Works in two passes: first each non-empty ExcelTitle value is matched against the title
        // row to build a column-index-to-field map, then every data row becomes one new instance
        // of tClass with only those mapped columns converted and set.
        List<T> list = new ArrayList<T>();

        try {
            // 读取csv文件获取数据源
            Map<String, Object> records = readCsv2(file);

            // 获取标题
            Map<Integer, String> fieldNames = (Map<Integer, String>) records
                    .get("title");

            // 获取内容
            List<Map<Integer, String>> fieldValues = (List<Map<Integer, String>>) records
                    .get("values");

            // 将有注解的字段存放到一个map集合中;key存放 列下标, value存放 字段
            Map<Integer, Field> fieldsMap = new HashMap<Integer, Field>();

            // 获取此类下所有字段，包含私有字段
            Field[] allFields = tClass.getDeclaredFields();

            for (int i = 0; i < allFields.length; i++) {
                Field field = allFields[i];
                // 判断是否标有注解：
                if (field.isAnnotationPresent(ExcelTitle.class)) {

                    // 获取注解对象
                    ExcelTitle excelTitle = field
                            .getAnnotation(ExcelTitle.class);
                    if (StringUtils.isNotEmpty(excelTitle.value())) {
                        // 取消Java语言访问检查
                        field.setAccessible(true);

                        if (StringUtils.isNotEmpty(excelTitle.value())) {
                            // 匹配csv标题列，存放在map中；key 列序号；value
                            // 字段
                            for (Integer key : fieldNames.keySet()) {
                                // Titles match only by exact, case-sensitive equality, and
                                // splitCsvLine does not trim, so a header cell " Name" does not
                                // match "Name". If two header cells carry the same title, both
                                // column indexes point at the same field and whichever is visited
                                // later wins.
                                if (excelTitle.value().equals(
                                        fieldNames.get(key))) {
                                    fieldsMap.put(key, field);
                                }
                            }
                        }

                    }
                }
            }

            // The entity is created lazily on the first mapped column, so tClass needs an
            // accessible no-argument constructor; a failure there is caught below like any other
            // error.
            if (fieldValues != null && fieldValues.size() > 0) {

                // 循环数据源
                for (Map<Integer, String> fieldValue : fieldValues) { // 每行

                    // 存储实体类，每行初始一次
                    T entity = null;

                    // 循环存在注解的
                    for (Integer key : fieldsMap.keySet()) {
                        // 为实现实体类
                        entity = (entity == null) ? tClass.newInstance()
                                : entity;

                        // 获取字段
                        Field field = fieldsMap.get(key);

                        // 获取列数值
                        String newFieldValue = fieldValue.get(key); // 某列

                        if (field == null) {
                            continue;
                        }

                        // 获取类型
                        Class<?> fieldType = field.getType();

                        if (fieldType == null) {
                            continue;
                        }

                        // A short row or an empty cell sets the field to null. A primitive field
                        // keeps its default value instead.
                        if (StringUtils.isEmpty(newFieldValue)) {
                            // 如果列内容为空，则注入null值
                            if (!fieldType.isPrimitive()) {
                                // The field is cleared explicitly rather than left alone, so a
                                // field initializer in tClass is overwritten with null.
                                field.set(entity, null);
                            }
                            continue;
                        }

                        // 判断字段类型，转换值类型注入
                        if (String.class == fieldType) {
                            // Types are chosen by exact class; BigDecimal first strips every "%"
                            // and then goes through Double, so "12.5%" becomes 12.5, not 0.125.
                            // Dates try the full timestamp pattern before the date-only one, and
                            // any number that does not parse, such as "3.0" for an int, throws and
                            // aborts the whole import.
                            field.set(entity, newFieldValue);

                        }

                        else if (BigDecimal.class == fieldType) {
                            // %过滤
                            String value = (newFieldValue.indexOf("%") != -1) ? newFieldValue
                                    .replace("%", "") : newFieldValue;
                            // 字符串转double类型
                            field.set(entity,
                                    BigDecimal.valueOf(Double.valueOf(value))); // 赋值

                        }

                        else if (Date.class == fieldType) {
                            // 时间字符串转换date数据类型
                            field.set(
                                    entity,
                                    DateUtils.parseDate(
                                            newFieldValue,
                                            new String[] { "yyyy-MM-dd HH:mm:ss",
                                                    "yyyy-MM-dd" }));

                        }

                        else if (int.class == fieldType
                                || Integer.class == fieldType) {
                            // 将字符串类型转换为int类型
                            field.set(entity, Integer.parseInt(newFieldValue)); // 赋值

                        }

                        else if (long.class == fieldType
                                || Long.class == fieldType) {
                            // 将字符串类型转换为long类型
                            field.set(entity, Long.valueOf(newFieldValue)); // 赋值

                        }

                        else if (float.class == fieldType
                                || Float.class == fieldType) {
                            // 字符串转float类型
                            field.set(entity, Float.valueOf(newFieldValue));

                        }

                        else if (short.class == fieldType
                                || Short.class == fieldType) {
                            // 字符串转Short类型
                            field.set(entity, Short.valueOf(newFieldValue));

                        }

                        else if (double.class == fieldType
                                || Double.class == fieldType) {
                            // 字符串转double类型
                            field.set(entity, Double.valueOf(newFieldValue));

                        }

                        else if (char.class == fieldType) {
                            // 字符串转char类型，取第一个字符
                            if (newFieldValue.length() > 0) {
                                // Only primitive char is handled; Character, Boolean and any other
                                // field type fall through every branch and keep whatever value the
                                // constructor gave them.
                                field.set(entity, newFieldValue.charAt(0));
                            }

                        }
                    }

                    // entity stays null only when no column was mapped, so a file whose titles
                    // match no annotated field yields an empty list rather than blank objects.
                    if (entity != null) {
                        list.add(entity);
                    }

                }

            }

            return list;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including one bad cell or a null result from readCsv2, discards all
            // rows already built; the cause is printed but not attached to the BusinessException.
            throw new BusinessException();

        }

    }

    /**
     * 
     * 描述:把list转成csv文件
     */
    protected static <T> void exportEntityList(Class<T> tClass, File outFile,
            List<T> list, String[] titleNames) {

        // 创建一个数据源，存放转成csv的数据，每行存放实体类信息
        List<String> dataList = new ArrayList<String>();

        // 获取实体类标题与字段映射
        Map<String, Object> titleResult = getTitleMap(tClass, titleNames);
        // These keys are the ones getTitleMap puts; fields holds annotated fields and
        // titleNamesMap holds the requested title order, empty when titleNames is null or empty.
        List<Field> fields = (List<Field>) titleResult.get("fields"); // 标题字段
        Map<String, Field> titleNamesMap = (Map<String, Field>) titleResult
                .get("titleNamesMap"); // 页面可能要显示的标题名

        // 构建标题字段
        StringBuilder title = getTitle(fields, titleNamesMap);

        // 添加标题
        dataList.add(title.toString());

        // The title line is always written, so an empty or null list still produces a file with
        // just the header.
        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                T vo = list.get(i);
                // 构建字段
                StringBuilder body = getBody(vo, fields, titleNamesMap);
                // 添加body
                dataList.add(body.toString());
            }
        }

        // 导出csv文件
        if (!exportCsv(outFile, dataList)) {
            // exportCsv reports failure by returning false instead of throwing, so the exception
            // is raised here; the output file may already be partly written.
            throw new BusinessException();
        }
    }

    /**
     * 描述:获取实体类字段中的数据
     * 
     * @param vo
     * @param fields
     * @param titleNamesMap 页面传递的可能要显示的字段，可能存在空字符
     * @return
     */
    private static <T> StringBuilder getBody(T vo, List<Field> fields,
            Map<String, Field> titleNamesMap) {
        StringBuilder body = new StringBuilder();
        // With requested titles, columns follow the title order; without them, columns follow the
        // order of fields as getTitleMap collected them.
        if (titleNamesMap != null && titleNamesMap.size() > 0) {
            int count = 0;
            // For each title every field is scanned; a title with no matching field appends
            // nothing, leaving an empty cell between commas so later columns stay aligned with the
            // header.
            for (String titleName : titleNamesMap.keySet()) {
                for (int j = 0; j < fields.size(); j++) {
                    Field field = fields.get(j);
                    field.setAccessible(true);
                    try {
                        if (field.isAnnotationPresent(ExcelExportTitle.class)) {

                            // 获取注解对象
                            ExcelExportTitle excelTitle = field
                                    .getAnnotation(ExcelExportTitle.class);
                            if (StringUtils.isNotEmpty(excelTitle.value())
                                    && titleName.equals(excelTitle.value())) {
                                // Values are written with String.valueOf, quoted when they contain a
                                // comma or a double quote. null is written as an empty cell.
                                body.append(csvCell(field.get(vo)));
                            }

                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                // count is compared before increment, so with three titles commas follow the first
                // and second cells only, giving "a,b,c".
                if (count++ < titleNamesMap.keySet().size() - 1) {
                    // 如果不是最后一列，则追加","逗号
                    body.append(",");
                }
            }

        } else {
            for (int j = 0; j < fields.size(); j++) {
                Field field = fields.get(j);
                field.setAccessible(true);
                try {
                    // Here every collected field is written, and getTitleMap only collects fields
                    // with a non-empty ExcelExportTitle, so this matches the header built by
                    // getTitle.
                    body.append(csvCell(field.get(vo)));
                    if (j < fields.size() - 1) {
                        // 如果不是最后一列，则追加","逗号
                        body.append(",");
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

        }
        return body;
    }

    /**
     * 
     * 描述:根据自定义注解获取实体类标题
     */
    private static <T> Map<String, Object> getTitleMap(Class<T> tClass,
            String[] titleNames) {
        Map<String, Object> titleMap = new HashMap<String, Object>();
        // LinkedHashMap keeps the caller's title order for both header and rows; a title given
        // twice collapses into one key and one column.
        Map<String, Field> titleNamesMap = new LinkedHashMap<String, Field>();
        List<Field> fields = new ArrayList<Field>();
        // 获取此类下所有字段，包含私有字段
        Field[] allFields = tClass.getDeclaredFields();

        if (titleNames != null && titleNames.length > 0) {

            for (String titleName : titleNames) {
                for (int i = 0; i < allFields.length; i++) {
                    Field field = allFields[i];
                    // 判断是否标有注解：
                    if (field.isAnnotationPresent(ExcelExportTitle.class)) {

                        // 获取注解对象
                        ExcelExportTitle excelTitle = field
                                .getAnnotation(ExcelExportTitle.class);
                        if (StringUtils.isNotEmpty(excelTitle.value())) {
                            // 取消Java语言访问检查
                            field.setAccessible(true);
                            if (titleName.equals(excelTitle.value())) {
                                titleNamesMap.put(titleName, field);
                            }

                            // The inner loop repeats for every requested title, so without this
                            // check each annotated field would be added once per title.
                            if (!fields.contains(field)) {
                                fields.add(field); // 所有的Field
                            }

                        }

                    }

                }

                if (!titleNamesMap.containsKey(titleName)) {
                    // A requested title with no field is kept with a null value so it still
                    // produces a header cell and an empty column.
                    titleNamesMap.put(titleName, null);
                }
            }

        } else {

            // Without requested titles the export covers every field whose ExcelExportTitle is
            // non-empty, in the order getDeclaredFields returns them.
            for (int i = 0; i < allFields.length; i++) {
                Field field = allFields[i];
                // 判断是否标有注解：
                if (field.isAnnotationPresent(ExcelExportTitle.class)) {

                    // 获取注解对象
                    ExcelExportTitle excelTitle = field
                            .getAnnotation(ExcelExportTitle.class);
                    if (StringUtils.isNotEmpty(excelTitle.value())) {
                        // 取消Java语言访问检查
                        field.setAccessible(true);
                        fields.add(field); // 所有的Field
                    }

                }
            }
        }

        // Both results travel in one untyped map, so these key strings must match the casts in
        // exportEntityList.
        titleMap.put("fields", fields);
        titleMap.put("titleNamesMap", titleNamesMap);

        return titleMap;
    }

    /**
     * 
     * 描述:类标题
     * 
     * @param fields
     * @param titleNamesMap
     * @return
     */
    private static StringBuilder getTitle(List<Field> fields,
            Map<String, Field> titleNamesMap) {
        // 构建标题字段，使用逗号分隔
        StringBuilder title = new StringBuilder();

        if (titleNamesMap != null && titleNamesMap.size() > 0) {
            int count = 0;
            // 循环页面传递标题名称集合
            for (String titleName : titleNamesMap.keySet()) {
                boolean flag = false;
                for (int i = 0; i < fields.size(); i++) {
                    Field field = fields.get(i);
                    // 取消Java语言访问检查
                    field.setAccessible(true);
                    // 判断是否标有注解：
                    if (field.isAnnotationPresent(ExcelExportTitle.class)) {

                        // 获取注解对象
                        ExcelExportTitle excelTitle = field
                                .getAnnotation(ExcelExportTitle.class);
                        if (StringUtils.isNotEmpty(excelTitle.value())
                                && titleName.equals(excelTitle.value())) {
                            // 页面传过来的显示字段要与实体类字段匹配，则取值
                            title.append(titleName);
                            flag = true;
                        }

                    }

                }
                // The header shows the requested title text whether or not a field matched, so
                // unknown titles still appear as column headings.
                if (!flag) {
                    // 如果已循环所有字段，仍然没找到匹配的，则说明该字段不存在，直接赋值该值，填充没此字段的位置
                    title.append(titleName);
                }
                if (count++ < titleNamesMap.keySet().size() - 1) {
                    // 如果不是最后一列，则追加","逗号
                    title.append(",");
                }
            }

        } else {
            // Header cells are not passed through csvCell, so a title containing a comma would
            // split into extra columns on re-import.
            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                // 取消Java语言访问检查
                field.setAccessible(true);
                // 判断是否标有注解：
                if (field.isAnnotationPresent(ExcelExportTitle.class)) {

                    // 获取注解对象
                    ExcelExportTitle excelTitle = field
                            .getAnnotation(ExcelExportTitle.class);
                    if (StringUtils.isNotEmpty(excelTitle.value())) {
                        title.append(excelTitle.value());
                        if (i < fields.size() - 1) {
                            // 如果不是最后一列，则追加","逗号
                            title.append(",");
                        }
                    }

                }
            }
        }

        return title;
    }

    /**
     * 
     * 功能描述:使用Writer导出CSV
     * 
     * @param file 输出文件
     * @param dataList 每行内容
     * @return 是否成功
     */
    private static boolean exportCsv(File file, List<String> dataList) {
        boolean isSucess = false;
        FileOutputStream out = null;
        OutputStreamWriter osw = null;
        BufferedWriter bw = null;
        try {
            // FileOutputStream truncates an existing file, so a failed export leaves it with only
            // what was written before the error.
            out = new FileOutputStream(file);
            // Written as GBK, the charset readCsv2 decodes.
            osw = new OutputStreamWriter(out, "GBK");
            bw = new BufferedWriter(osw);
            if (dataList != null && !dataList.isEmpty()) {
                for (String data : dataList) {
                    // Each row ends with a bare carriage return, which BufferedReader.readLine in
                    // readCsv2 accepts as a line end.
                    bw.append(data).append("\r");
                }
            }
            isSucess = true;
        } catch (Exception e) {
            e.printStackTrace();
            isSucess = false;
        } finally {
            // Closing the buffered writer first flushes pending text down through the chain; the
            // later closes on already closed streams have no further effect.
            if (bw != null) {
                try {
                    bw.close();
                    bw = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (osw != null) {
                try {
                    osw.close();
                    osw = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                    out = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isSucess;
    }

    /**
     * 
     * 描述:读取csv文件
     * @param file
     * @return
     * @throws IOException
     */
    private static Map<String, Object> readCsv2(File file) throws IOException {

        // 包含标题 指定编码格式
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new FileInputStream(file), "GBK"))) {
            String line = null;

            // num counts non-blank lines only, so it is zero exactly when the current line is the
            // title row.
            int num = 0;
            // 存放标题行
            Map<Integer, String> titleMap = new HashMap<Integer, String>();
            // 存放数据行
            List<Map<Integer, String>> valueList = new ArrayList<Map<Integer, String>>();
            // 存放结果
            Map<String, Object> map = new HashMap<String, Object>();

            while ((line = reader.readLine()) != null) {
                // Lines of only whitespace are ignored entirely and are not counted as the title
                // or as data.
                if (line.trim().isEmpty()) {
                    continue;
                }
                // Commas outside double quotes split the line; a quoted cell may contain commas
                // and doubled quotes. Empty or missing cells are later read as null.
                String item[] = splitCsvLine(line);// CSV格式文件为逗号分隔符文件，这里根据逗号切分
                // Blank lines are skipped; the first non-blank line is treated as titles, and
                // every later one becomes a data row.
                if (num == 0) {
                    // 说明第1行 ，是标题
                    for (int i = 0; i < item.length; i++) {
                        String message = item[i];
                        // Cells are keyed by zero-based position, which is how getEntityList joins
                        // a row's cells to the title columns; a row shorter than the title simply
                        // lacks the later keys.
                        titleMap.put(i, message);
                    }
                } else {
                    // 说明读取第二行及以后，是数据
                    Map<Integer, String> valueMap = new HashMap<Integer, String>();
                    for (int i = 0; i < item.length; i++) {
                        String message = item[i];
                        valueMap.put(i, message);
                    }
                    valueList.add(valueMap);
                }
                num++;
            }
            // 放入标题
            map.put("title", titleMap);
            // 放入内容
            map.put("values", valueList);
            // The printed count includes the title row, so a file with one header and two data
            // lines reports 3.
            System.out.println("**一共行数**:" + num);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception while opening or reading; callers receive null instead
        // of the map.
        return null;
    }

    /**
     * A value containing a comma or a double quote is wrapped in quotes with inner quotes doubled,
     * so say "hi" becomes "say ""hi""" and splitCsvLine restores the original text.
     */
    private static String csvCell(Object value) {
        String s = value == null ? "" : String.valueOf(value);
        if (s.indexOf(',') != -1 || s.indexOf('"') != -1) {
            return "\"" + s.replace("\"", "\"\"") + "\"";
        }
        return s;
    }

    /**
     * Parses one physical line, so a quoted cell cannot span lines. Tracing a,"b,""c""",d gives
     * three cells: a, then b,"c" with the comma kept and doubled quotes reduced, then d.
     */
    static String[] splitCsvLine(String line) {
        List<String> cells = new ArrayList<String>();
        StringBuilder cell = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (quoted) {
                if (c == '"') {
                    // Inside quotes a doubled quote stands for one literal quote and skips the
                    // second character; a single quote ends the quoted part.
                    if (i + 1 < line.length() && line.charAt(i + 1) == '"') {
                        cell.append('"');
                        i++;
                    } else {
                        quoted = false;
                    }
                } else {
                    cell.append(c);
                }
            } else if (c == '"' && cell.length() == 0) {
                // A quote opens quoting only at the start of a cell; in ab"c it is kept as text,
                // and characters after a closing quote are appended to the same cell.
                quoted = true;
            } else if (c == ',') {
                cells.add(cell.toString());
                cell.setLength(0);
            } else {
                cell.append(c);
            }
        }
        // The last cell is added after the loop, so a trailing comma yields a final empty cell and
        // "a," splits into "a" and "".
        cells.add(cell.toString());
        return cells.toArray(new String[0]);
    }

    public static void main(String[] args) {

    }

}
