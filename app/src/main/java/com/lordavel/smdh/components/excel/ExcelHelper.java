/*
 * Converts spreadsheet files to and from data: it builds one multi-row MySQL-style INSERT
 * statement from a sheet, maps sheet rows onto annotated entity fields by matching header text,
 * and writes entity lists out as xls or CSV. Every reader first passes the file through checkFile,
 * then getSheet and getWorkBook pick the parser by file-name suffix. A CSV file is either handed
 * to CSVHelper or loaded into an in-memory single-sheet workbook so the same row logic applies.
 * Failures during reading are rethrown as BusinessException.
 */
package com.lordavel.smdh.components.excel;

import com.lordavel.smdh.components.core.utils.StringUtils;
import com.lordavel.smdh.components.exception.BusinessException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.web.multipart.MultipartFile;

/**
 * excel文件 / csv文件工具类
 */
public class ExcelHelper implements Serializable {

	private static final long serialVersionUID = 551970754610248636L;

	/**
	 * Row 0 supplies the column names and every later row one value tuple, e.g. header a,b and
	 * rows 1,2 and 3,4 give insert into `db` (`a`,`b`) values("1","2"),("3","4"); missing rows or
	 * cells become "".
	 */
	public static String getSql(String dbName, String sheetName, File file) {
		StringBuffer sb = new StringBuffer("insert into ");
		sb.append(quoteName(dbName)).append(" ");
		try {
			checkFile(file);
			Sheet sheet = getSheet(file, sheetName);
			int rows = sheet.getLastRowNum();
			// getLastRowNum is a zero-based index, so 0 means only a header row exists; then
			// nothing after the table name is appended.
			if (rows > 0) {
				Row rowTitle = sheet.getRow(0);
				int cells = rowTitle.getLastCellNum();
				sb.append("(");
				for (int j = 0; j < cells; j++) {
					Cell c = rowTitle.getCell(j);
					sb.append(quoteName(String.valueOf(c)));
					if (j != cells - 1) {
						sb.append(",");
					}
				}
				sb.append(") values");
				for (int i = 1; i <= rows; i++) {
					Row row = sheet.getRow(i);
					sb.append("(");
					for (int j = 0; j < cells; j++) {
						Cell c = row == null ? null : row.getCell(j);
						if (c == null) {
							sb.append("\"").append("\"");
						} else {
							// 转义值中的反斜杠和双引号
							sb.append("\"").append(String.valueOf(c).replace("\\", "\\\\").replace("\"", "\\\"")).append("\"");
						}
						if (j != cells - 1) {
							sb.append(",");
						}
					}
					sb.append(")");
					if (i != rows) {
						sb.append(",");
					}
				}
			}
		} catch (Exception e) {
			e.getMessage();
			throw new BusinessException();
		}
		System.out.println(sb.toString());
		return sb.toString();
	}

	/**
	 * Wraps the name in backticks, doubling any backtick inside and splitting on dots, so "s.t"
	 * becomes `s`.`t`.
	 */
	private static String quoteName(String name) {
		return "`" + name.replace("`", "``").replace(".", "`.`") + "`";
	}

	/**
	 * Returns one entity per non-null data row once at least one field is mapped; if no annotated
	 * title matches the header, the list comes back empty.
	 */
	public static <T> List<T> getEntityList(Class<T> tClass, String sheetName, File file) {
		List<T> list = new ArrayList<T>();
		try {
			String fileName = checkFile(file);
			if (fileName.endsWith("csv")) {
				return CSVHelper.getEntityList(tClass, file);
			}
			Sheet sheet = getSheet(file, sheetName);
			int rows = sheet.getLastRowNum();// 有数据的行
			if (rows > 0) {
				Field[] allFields = tClass.getDeclaredFields();// 获取指定字段
				/**找到实体类标题对应在excel中的列号*/
				Map<Integer, Field> fieldsMap = new HashMap<Integer, Field>();
				// Builds column index → field by comparing each ExcelTitle value with the header
				// cell text; the header cells are forced to string type first so numeric headers
				// compare as text.
				for (int i = 0; i < allFields.length; i++) {
					Row row = sheet.getRow(0);// 获取第一行
					Field field = allFields[i];
					if (field.isAnnotationPresent(ExcelTitle.class)) {
						ExcelTitle excelTitle = field.getAnnotation(ExcelTitle.class);
						for (int j = 0; j < row.getLastCellNum(); j++) {
							Cell c = row.getCell(j);
							if (c != null) {
								c.setCellType(Cell.CELL_TYPE_STRING);
								if (excelTitle.value().equals(c.getStringCellValue())) {
									field.setAccessible(true);
									fieldsMap.put(j, field);// 保存标题和字段关系(排除没标题的字段)
								}
							}
						}
					}
				}

				/**开始读取excel数据*/
				int len = rows;
				for (int i = 1; i <= len; i++) {
					Row row = sheet.getRow(i);// 获取一行
					if (row == null) {
						continue;
					}
					T entity = null;
					// The entity is created lazily inside this loop, so it exists only when
					// fieldsMap has entries.
					for (Integer j : fieldsMap.keySet()) {
						entity = entity == null ? tClass.newInstance() : entity;
						Field field = fieldsMap.get(j);// 获取字段
						if (field == null) {
							continue;
						}
						Class<?> fieldType = field.getType();// 获取字段类型
						if (fieldType == null) {
							continue;
						}
						Cell c = row.getCell(j);
						// Each non-blank cell is read as text and parsed per field type; any parse
						// failure, or setting null on a primitive field, raises an exception that
						// aborts the whole read as BusinessException.
						if (null != c && !c.equals("") && c.getCellType() != Cell.CELL_TYPE_BLANK) {
							c.setCellType(Cell.CELL_TYPE_STRING);
							if (String.class == fieldType) {
								field.set(entity, c.getStringCellValue());
							} else if (BigDecimal.class == fieldType) {
								// Only the percent sign is removed, so "12.5%" is stored as 12.5,
								// not 0.125.
								String value = c.getStringCellValue().indexOf("%") != -1 ? c.getStringCellValue().replace("%", "") : c.getStringCellValue();
								field.set(entity, BigDecimal.valueOf(Double.valueOf(value)));
							} else if (Date.class == fieldType) {
								// The cell text is taken as a spreadsheet serial day number and
								// converted by DateUtil.
								field.set(entity, DateUtil.getJavaDate(Double.parseDouble(c.getStringCellValue())));
							} else if (int.class == fieldType || Integer.class == fieldType) {
								field.set(entity, Integer.parseInt(c.getStringCellValue()));
							} else if (long.class == fieldType || Long.class == fieldType) {
								field.set(entity, Long.valueOf(c.getStringCellValue()));
							} else if (float.class == fieldType || Float.class == fieldType) {
								field.set(entity, Float.valueOf(c.getStringCellValue()));
							} else if (short.class == fieldType || Short.class == fieldType) {
								field.set(entity, Short.valueOf(c.getStringCellValue()));
							} else if (double.class == fieldType || Double.class == fieldType) {
								field.set(entity, Double.valueOf(c.getStringCellValue()));
							} else if (char.class == fieldType) {
								if (c != null && c.getStringCellValue().length() > 0) {
									field.set(entity, c.getStringCellValue().charAt(0));
								}
							}
						} else {
							field.set(entity, null);
						}
					}
					if (entity != null) {
						list.add(entity);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException();
		}
		return list;
	}

	public static <T> List<T> getEntityList(Class<T> tClass, String sheetName, MultipartFile multipartFile) {
		List<T> list = null;
		String fileName = multipartFile.getOriginalFilename();
		// The suffix keeps the original extension, e.g. ".xlsx", so checkFile accepts the temp
		// file; the original name must contain a dot.
		String prefix = fileName.substring(fileName.lastIndexOf("."));
		File excelFile = null;
		try {
			excelFile = File.createTempFile(System.currentTimeMillis() + "", prefix);
			multipartFile.transferTo(excelFile);
			list = getEntityList(tClass, sheetName, excelFile);
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException();
		} finally {
			// The temp copy is removed whether parsing succeeded or failed.
			deleteFile(excelFile);
		}
		return list;
	}

	/**
	 * 验证excel文件
	 * @param file
	 * @return
	 * @throws IOException
	 */
	public static String checkFile(File file) throws IOException {
		if (null == file) {
			throw new FileNotFoundException("文件不存在！");
		}
		String fileName = file.getName();
		if (!fileName.endsWith("xls") && !fileName.endsWith("xlsx") && !fileName.endsWith("csv")) {
			throw new IOException(fileName + "不是excel或csv文件");
		}
		return fileName;
	}

	/**
	 * 获取sheet
	 * @param file
	 * @param sheetName
	 * @return
	 */
	private static Sheet getSheet(File file, String sheetName) {
		Workbook book = getWorkBook(file);
		Sheet sheet = null;
		if (StringUtils.isNotBlank(sheetName)) {
			sheet = book.getSheet(sheetName);
		}
		if (sheet == null) {
			sheet = book.getSheetAt(0);
		}
		return sheet;
	}

	/**
	 * 获取workBook
	 * @param file
	 */
	public static Workbook getWorkBook(File file) {
		//获得 Excel工作簿对象
		String fileName = file.getName();
		Workbook workbook = null;
		try {
			InputStream is = new FileInputStream(file);
			if (fileName.endsWith("xls")) {
				workbook = new HSSFWorkbook(is);
			} else if (fileName.endsWith("xlsx")) {
				workbook = new XSSFWorkbook(is);
			} else if (fileName.endsWith("csv")) {
				// csv 是 GBK 编码的文本，逐行拆分后放入一个 sheet
				workbook = new HSSFWorkbook();
				Sheet sheet = workbook.createSheet();
				for (String line : Files.readAllLines(file.toPath(), Charset.forName("GBK"))) {
					if (!line.trim().isEmpty()) {
						// Blank lines are skipped and each kept line goes to the next free row
						// index, so rows stay contiguous from 0.
						Row row = sheet.createRow(sheet.getPhysicalNumberOfRows());
						String[] cells = CSVHelper.splitCsvLine(line);
						for (int j = 0; j < cells.length; j++) {
							row.createCell(j).setCellValue(cells[j]);
						}
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new BusinessException(e.getMessage());
		}
		return workbook;
	}

	/**删除文件*/
	private static void deleteFile(File... files) {
		for (File file : files) {
			if (file.exists()) {
				file.delete();
			}
		}
	}

	/**
	 * 导出文件(列表数据)
	 * @param list
	 * @param sheetName 表名
	 * @param sheetSize
	 * @param outFile
	 * @return
	 */
	public static <T> boolean exportFile(List<T> list, Class<T> tClass, String sheetName, Integer sheetSize, File outFile, String[] titleNames, Integer type) {
		if (type == 0) {
			Field[] allFields = tClass.getDeclaredFields();// 获取指定字段
			List<Field> fields = new ArrayList<Field>();
			for (Field field : allFields) {
				// 获取实体类的注释要导出到excel的名称
				if (field.isAnnotationPresent(ExcelExportTitle.class)) {
					fields.add(field);
				}
			}
			HSSFWorkbook workbook = new HSSFWorkbook();
			// Out-of-range sizes are clamped to 65536 data rows per sheet.
			if (sheetSize > 65536 || sheetSize < 1) {
				sheetSize = 65536;
			}

			// Zero-based index of the last sheet, e.g. 250 items with sheetSize 100 gives
			// (249)/100 = 2, so three sheets; an empty list gives 0 and one header-only sheet.
			double sheetNo = Math.max(0, (list.size() - 1) / sheetSize);
			for (int index = 0; index <= sheetNo; index++) {
				HSSFSheet sheet = workbook.createSheet();
				// A single sheet keeps sheetName; multiple sheets are named sheetName0, sheetName1
				// and so on.
				if (sheetNo == 0) {
					workbook.setSheetName(index, sheetName);
				} else {
					workbook.setSheetName(index, sheetName + index);
				}
				HSSFRow row = sheet.createRow(0);
				for (int i = 0; i < fields.size(); i++) {
					Field field = fields.get(i);
					ExcelExportTitle excelTitle = field.getAnnotation(ExcelExportTitle.class);
					HSSFCell cell = row.createCell(i);
					cell.setCellType(Cell.CELL_TYPE_STRING);
					cell.setCellValue(excelTitle.value());
				}
				// Sheet index covers list items [index*sheetSize, min(next start, size)); with
				// sheetSize 100, sheet 1 holds items 100–199 in rows 1–100 below its header.
				int startNo = index * sheetSize;
				int endNo = Math.min(startNo + sheetSize, list.size());
				for (int i = startNo; i < endNo; i++) {
					row = sheet.createRow(i + 1 - startNo);
					T vo = list.get(i);
					for (int j = 0; j < fields.size(); j++) {
						Field field = fields.get(j);// 获得属性
						field.setAccessible(true);// 排除java的权限检查，保证javabean中的private权限可以修改
						ExcelExportTitle attr = field.getAnnotation(ExcelExportTitle.class);// 获得属性注解 注解值
						try {
							HSSFCell cell = row.createCell(j);
							cell.setCellType(Cell.CELL_TYPE_STRING);
							// Every value is written as text via String.valueOf, with null shown
							// as an empty cell.
							cell.setCellValue(field.get(vo) == null ? "" : String.valueOf(field.get(vo)));
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						}
					}
				}
			}
			// Returns true only after the whole workbook is written; an IOException yields false.
			try {
				FileOutputStream output = new FileOutputStream(outFile);
				output.flush();
				workbook.write(output);
				output.close();
				return true;
			} catch (IOException e) {
				e.printStackTrace();
				System.out.println("Output is closed ");
			}
			return false;
		} else if (type == 1) {
			try {
				CSVHelper.exportEntityList(tClass, outFile, list, titleNames);
				return true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		} else {
			new BusinessException("请选择导出类型");
			return false;
		}
	}

	/**
	 * Reads a local CSV into User objects with the CSV path, so the sheet name passed here is not
	 * used.
	 */
	public static void main(String[] args) {
		File file = new File("D:\\excel\\test.csv");
		List<User> list = getEntityList(User.class, "20190702013402iStore_Dealer", file);
		for (User user : list) {
			System.out.println(user);
		}
	}
}
