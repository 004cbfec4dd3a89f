/*
 * Tests for writing row lists into a prepared Excel template through TemplateExcelExport and
 * ExcelExportUtil. Each test reads the cells back to check the result. template() builds an HSSF
 * sheet with a header at row index 1 and a styled template row at index 2. Each column's indent
 * and the template row's height act as markers, so the tests can see which template style and
 * height were copied into appended rows. Empty or null data must leave one merged "暂无数据" row over
 * the three template columns.
 */
package com.iflytek.sec.uap.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.apache.poi.hssf.usermodel.*;
import org.apache.poi.ss.usermodel.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

class ExcelExportTest {

    /** The first declared field is not exported: column 0 takes the row number. */
    public static class Person {
        private final String id;
        private final String name;
        /**
         * Boxed so a null age can be exported; the first test expects an empty string in its cell.
         */
        private final Integer age;
        Person(String id, String name, Integer age) { this.id = id; this.name = name; this.age = age; }
        public String getName() { return name; }
        public Integer getAge() { return age; }
    }

    /** Header row 1 with three columns, template row 2 with a style per column. */
    private static Workbook template(String sheetName) {
        Workbook wb = new HSSFWorkbook();
        Sheet sheet = wb.createSheet(sheetName);
        Row header = sheet.createRow(1);
        Row template = sheet.createRow(2);
        // Marker height: the tests expect it on row index 3, which shows the template row's height
        // is copied to every appended row.
        template.setHeight((short) 600);
        for (int c = 0; c < 3; c++) {
            header.createCell(c).setCellValue("h" + c);
            CellStyle style = wb.createCellStyle();
            // Gives columns 0, 1 and 2 the indents 1, 2 and 3, so each copied style can be traced
            // to its column; a cell with no template style reads indent 0.
            style.setIndention((short) (c + 1));
            template.createCell(c).setCellStyle(style);
        }
        return wb;
    }

    private static String text(Sheet sheet, int row, int col) {
        return sheet.getRow(row).getCell(col).getStringCellValue();
    }

    private static void assertNoDataRow(Sheet sheet) {
        // Row index 2 is the template row (Excel row 3), so the no-data text replaces the
        // template's first cell.
        assertEquals("暂无数据", text(sheet, 2, 0));
        // A3:C3 spans exactly the three template columns of that one row.
        assertEquals("A3:C3", sheet.getMergedRegion(0).formatAsString());
    }

    @Test
    void fillsTemplateFileWithNumberedRows(@TempDir Path dir) throws Exception {
        // The template is written to disk first because doAppendExcelTable is handed a file path
        // rather than a workbook.
        File file = dir.resolve("template.xls").toFile();
        try (Workbook wb = template("users"); OutputStream out = new FileOutputStream(file)) {
            wb.write(out);
        }
        List<Person> data = Arrays.asList(new Person("1", "张三", 30), new Person("2", "李四", null));

        // The assertions below show data starting at row index 2, column 0, with no sheet name
        // given and the result read from the first sheet.
        Sheet sheet = TemplateExcelExport.doAppendExcelTable(data, file.getPath(), null, 2, 0, 2).getSheetAt(0);

        // Column 0 holds a numeric running number starting at 1, while the Integer age 30 below
        // comes back as the text "30".
        assertEquals(1.0, sheet.getRow(2).getCell(0).getNumericCellValue());
        assertEquals("张三", text(sheet, 2, 1));
        assertEquals("30", text(sheet, 2, 2));
        assertEquals(2.0, sheet.getRow(3).getCell(0).getNumericCellValue());
        assertEquals("李四", text(sheet, 3, 1));
        // The null age of the second person is written as an empty string.
        assertEquals("", text(sheet, 3, 2));
        // The second data row gets each column's template style, indents 1, 2 and 3 in turn, not
        // just the first row.
        for (int c = 0; c < 3; c++) {
            assertEquals(c + 1, sheet.getRow(3).getCell(c).getCellStyle().getIndention());
        }
        assertEquals(600, sheet.getRow(3).getHeight());
    }

    @Test
    void emptyDataMergesOneNoDataRow() throws Exception {
        Workbook wb = template("users");
        // Moving "other" to position 0 means "users" is no longer the first sheet, so the export
        // has to find its sheet by name.
        wb.createSheet("other");
        wb.setSheetOrder("other", 0);
        TemplateExcelExport.doAppendExcelTableDefault(Collections.emptyList(), wb, "users");
        assertNoDataRow(wb.getSheet("users"));

        Workbook wb2 = template("users");
        // Null data and a null sheet name; the check on sheet 0 shows the first sheet is used when
        // no name is given.
        ExcelExportUtil.doAppendExcelTableDefault(null, wb2, null);
        assertNoDataRow(wb2.getSheetAt(0));
    }

    /** Three declared fields: the export hands over 3 / 2 = 1 template style. */
    static class Line implements ExcelExportUtil.ExecelExport {
        private final String name;
        private final Integer count;
        final List<Integer> seen;
        Line(String name, Integer count, List<Integer> seen) { this.name = name; this.count = count; this.seen = seen; }

        @Override
        public void excelExport(Row row, CellStyle[] cellStyles, int index, int startColIndex) {
            // Records the index the export passes in; the test expects 0 then 1, the zero-based
            // position of each item in the list.
            seen.add(index);
            Cell first = ExcelExportUtil.getCell(row, startColIndex);
            ExcelExportUtil.setCellStyle(first, cellStyles, 0);
            ExcelExportUtil.setCellValue(first, name);
            Cell second = ExcelExportUtil.getCell(row, startColIndex + 1);
            // Style index 1 is past the single style handed over; the assertion on column 2
            // expecting indent 0 shows the cell then keeps the default style.
            ExcelExportUtil.setCellStyle(second, cellStyles, 1);
            ExcelExportUtil.setCellValue(second, count);
        }
    }

    @Test
    void exportRowsWriteThemselvesIntoTemplateRows() throws Exception {
        Workbook wb = template("users");
        List<Integer> seen = new ArrayList<>();
        List<ExcelExportUtil.ExecelExport> data = Arrays.asList(new Line("a", 5, seen), new Line(null, null, seen));

        // Start column 1, so each Line writes into columns 1 and 2 of rows 2 and 3.
        Sheet sheet = ExcelExportUtil.doAppendExcelTableByWorkBook(data, wb, "users", 2, 1, 2).getSheet("users");

        assertEquals(Arrays.asList(0, 1), seen);
        assertEquals("a", text(sheet, 2, 1));
        assertEquals("5", text(sheet, 2, 2));
        // Null name and null count are both written as empty strings.
        assertEquals("", text(sheet, 3, 1) + text(sheet, 3, 2));
        // Column 1 gets indent 2, the template style of column 1, so the styles handed over begin
        // at the start column, not at column 0.
        assertEquals(2, sheet.getRow(3).getCell(1).getCellStyle().getIndention());
        assertEquals(0, sheet.getRow(3).getCell(2).getCellStyle().getIndention());
        assertEquals(600, sheet.getRow(3).getHeight());
    }
}
