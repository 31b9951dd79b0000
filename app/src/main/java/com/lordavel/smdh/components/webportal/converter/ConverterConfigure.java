/*
 * Builds a formatting conversion service factory holding one GloabDateConverters instance; there
 * are no Spring annotations here, so it exists only when a caller invokes get().
 */
package com.lordavel.smdh.components.webportal.converter;

import java.util.HashSet;
import java.util.Set;

import org.springframework.format.support.FormattingConversionServiceFactoryBean;

public class ConverterConfigure {

	public FormattingConversionServiceFactoryBean  get() {
		FormattingConversionServiceFactoryBean fb = new FormattingConversionServiceFactoryBean();
		Set<GloabDateConverters> set = new HashSet<GloabDateConverters>();
		set.add(new GloabDateConverters());
		fb.setConverters(set);
		return fb;
	}
}
