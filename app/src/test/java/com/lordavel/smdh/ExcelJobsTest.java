/*
 * Covers reading sheets and CSV into entities by header title, exporting lists back to xls and
 * CSV, and turning a sheet into an SQL insert that IExcelService runs. Cells are matched to fields
 * by the header text in @ExcelTitle, so column order in the file does not matter, and
 * @ExcelExportTitle names the columns written on export. Temporary workbooks are written with
 * Apache POI, and CSV text is GBK throughout.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.components.excel.EnterpriseImport;
import com.lordavel.smdh.components.excel.ExcelExportTitle;
import com.lordavel.smdh.components.excel.ExcelHelper;
import com.lordavel.smdh.components.excel.ExcelTitle;
import com.lordavel.smdh.modules.excel.service.IExcelService;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

/**
 * 015 ExcelHelper / CSVHelper (sheets into @ExcelTitle entities, export to xls/csv) and the 118 IExcelService.
 */
class ExcelJobsTest extends ProviderTestSupport {

    @Autowired
    private IExcelService excelService;

    /**
     * The tests set and read these fields directly, and ExcelHelper maps columns through the two
     * title annotations.
     */
    public static class Line {
        @ExcelTitle("Code")
        @ExcelExportTitle("Code")
        private String code;
        @ExcelTitle("Amount")
        @ExcelExportTitle("Amount")
        private BigDecimal amount;
        @ExcelTitle("Qty")
        @ExcelExportTitle("Qty")
        private Integer qty;
    }

    /**
     * Writes every value as a string cell into a sheet named dealer, row i taken from rows[i], so
     * any numeric conversion seen later is done by ExcelHelper.
     */
    private static void fill(Workbook book, String[]... rows) {
        Sheet sheet = book.createSheet("dealer");
        for (int i = 0; i < rows.length; i++) {
            Row row = sheet.createRow(i);
            for (int j = 0; j < rows[i].length; j++) {
                row.createCell(j).setCellValue(rows[i][j]);
            }
        }
    }

    /**
     * Saves the workbook to a new temp file ending in suffix and returns it for ExcelHelper to
     * read.
     */
    private static File write(Workbook book, String suffix) throws IOException {
        File file = File.createTempFile("sheet", suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            book.write(out);
        }
        return file;
    }

    @Test
    void sheetsAndCsvAreReadIntoTitledEntities() throws IOException {
        String[][] rows = {{"ID", "DealerCode", "DealerName"}, {"7", "D001", "华东经销商"}, {"8", "D002", "华南经销商"}};
        Workbook xlsx = new XSSFWorkbook();
        fill(xlsx, rows);
        // Rows after the header become entities in order, with DealerCode and DealerName landing
        // in the fields behind getaCode and getbName.
        List<EnterpriseImport> fromXlsx = ExcelHelper.getEntityList(EnterpriseImport.class, "dealer", write(xlsx, ".xlsx"));
        assertThat(fromXlsx).extracting(EnterpriseImport::getaCode, EnterpriseImport::getbName)
                .containsExactly(tuple("D001", "华东经销商"), tuple("D002", "华南经销商"));

        Workbook xls = new HSSFWorkbook();
        // The columns are in a different order from the fields, and the text "12.5%" must become
        // the number 12.5.
        fill(xls, new String[]{"Qty", "Code", "Amount"}, new String[]{"3", "A1", "12.5%"});
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        xls.write(bytes);
        // A null sheet name still reads the workbook's only sheet, here from an uploaded multipart
        // file.
        List<Line> fromXls = ExcelHelper.getEntityList(Line.class, null, new MockMultipartFile("file", "up.xls", null, bytes.toByteArray()));
        assertThat(fromXls).singleElement().satisfies(l -> {
            assertThat(l.code).isEqualTo("A1");
            assertThat(l.amount).isEqualByComparingTo("12.5");
            assertThat(l.qty).isEqualTo(3);
        });

        File csv = File.createTempFile("sheet", ".csv");
        // The CSV uses CRLF line ends and has a row with empty Qty and Amount, and those empty
        // cells come back as null.
        Files.write(csv.toPath(), "Code,Qty,Amount\r\nB2,5,1.25\r\nB3,,\r\n".getBytes(Charset.forName("GBK")));
        List<Line> fromCsv = ExcelHelper.getEntityList(Line.class, null, csv);
        assertThat(fromCsv).extracting(l -> l.code, l -> l.qty).containsExactly(
                tuple("B2", 5), tuple("B3", null));
    }

    @Test
    void listsAreExportedToXlsAndCsv() throws IOException {
        Line a = new Line();
        a.code = "C1";
        a.qty = 2;
        Line b = new Line();
        b.code = "C2";
        b.amount = new BigDecimal("9.9");
        File xls = File.createTempFile("out", ".xls");
        // Columns come out in field order (Code, Amount, Qty) under a header row, and every value,
        // numbers included, is written as text.
        assertThat(ExcelHelper.exportFile(List.of(a, b), Line.class, "lines", 100, xls, null, 0)).isTrue();
        try (Workbook book = new HSSFWorkbook(new FileInputStream(xls))) {
            Sheet sheet = book.getSheet("lines");
            assertThat(sheet.getRow(0).getCell(0).getStringCellValue()).isEqualTo("Code");
            assertThat(sheet.getRow(2).getCell(1).getStringCellValue()).isEqualTo("9.9");
            assertThat(sheet.getRow(1).getCell(2).getStringCellValue()).isEqualTo("2");
        }

        // the CSV is written in GBK, the charset it is read back with
        b.code = "奶粉";
        File csv = File.createTempFile("out", ".csv");
        // With an explicit column list, only Qty and Code are written, in that order, and a null
        // Qty becomes an empty field.
        assertThat(ExcelHelper.exportFile(List.of(a, b), Line.class, "lines", 100, csv, new String[]{"Qty", "Code"}, 1)).isTrue();
        // Rows end in a bare carriage return, and the same file still reads back through
        // getEntityList.
        assertThat(Files.readString(csv.toPath(), Charset.forName("GBK"))).isEqualTo("Qty,Code\r2,C1\r,奶粉\r");
        assertThat(ExcelHelper.getEntityList(Line.class, null, csv)).extracting(l -> l.code).containsExactly("C1", "奶粉");
    }

    @Test
    void sheetBecomesInsertThatTheExcelServiceRunsAndClears() throws IOException {
        jdbc.execute("create table if not exists excel_import_test (code varchar(16), name varchar(64))");
        // Clearing first lets the test rerun on a table left with rows from an earlier run.
        excelService.deleteAll("excel_import_test");
        Workbook xlsx = new XSSFWorkbook();
        fill(xlsx, new String[]{"code", "name"}, new String[]{"E1", "甲\"乙"}, new String[]{"E2", "丙"});
        // Header cells name the table columns, and the embedded double quote in one value must
        // survive into the inserted row.
        String sql = ExcelHelper.getSql("excel_import_test", null, write(xlsx, ".xlsx"));

        excelService.insert(sql);
        assertThat(jdbc.queryForList("select name from excel_import_test order by code", String.class)).containsExactly("甲\"乙", "丙");

        excelService.deleteAll("excel_import_test");
        assertThat(jdbc.queryForObject("select count(*) from excel_import_test", Integer.class)).isZero();

        // a csv, GBK text as exportFile writes it, goes the same way
        File csv = File.createTempFile("import", ".csv");
        // The quoted field holds a comma, which must stay inside one value instead of splitting
        // the column.
        Files.writeString(csv.toPath(), "code,name\r\nC1,\"甲,乙\"\r\n", Charset.forName("GBK"));
        excelService.insert(ExcelHelper.getSql("excel_import_test", null, csv));
        assertThat(jdbc.queryForList("select name from excel_import_test", String.class)).containsExactly("甲,乙");
        excelService.deleteAll("excel_import_test");
    }
}
