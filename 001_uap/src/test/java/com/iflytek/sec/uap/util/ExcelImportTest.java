/*
 * Tests for reading Excel user sheets into model objects with ExcelUtil. Cells are written as
 * strings from row 0. Row 0 fixes the column count and the title row follows; the wrong-title case
 * shows that the titles are checked against row 1. Bad cells are thrown as RuntimeExceptions whose
 * messages carry the 1-based row and column, and ErrorMessageCollection joins such messages for
 * display. One test switches a global flag in MemoryConfigUtil and restores it in a finally block,
 * so later tests see the default again.
 */
package com.iflytek.sec.uap.util;

import static org.junit.jupiter.api.Assertions.*;

import com.iflytek.sec.uap.dto.user.excel.*;
import com.iflytek.sec.uap.enums.ExcelModelTypeEnum;
import com.iflytek.sec.uap.model.excel.ErrorMessageCollection;
import com.iflytek.sec.uap.util.config.MemoryConfigUtil;
import java.io.*;
import java.util.*;
import org.apache.poi.hssf.usermodel.*;
import org.apache.poi.ss.usermodel.*;
import org.junit.jupiter.api.*;

class ExcelImportTest {

    private static final String[] USER_TITLES = new UserExcelModel().getTitles();
    /**
     * Import type code handed to every sheetToModel call in the user tests.
     */
    private static final int ZF = ExcelModelTypeEnum.ZF_UAPUSER.getCode();

    /** Rows from index 0; row 0 sets the column count, the title row follows. */
    private static Sheet sheet(Workbook wb, String[]... rows) {
        Sheet sheet = wb.createSheet();
        for (int r = 0; r < rows.length; r++) {
            Row row = sheet.createRow(r);
            for (int c = 0; c < rows[r].length; c++) {
                row.createCell(c).setCellValue(rows[r][c]);
            }
        }
        return sheet;
    }

    private static String[] user(String login, String org, String phone) {
        // Column order used by the messages: login at 1, organisation at 3, phone at 5, e-mail at
        // 6 and remark at 8 (1-based).
        return new String[] {login, "张三", org, "1", phone, "a@b.com", "addr", "note"};
    }

    /**
     * A fresh workbook per call, so each failing case is read on its own.
     */
    private static RuntimeException readFails(String[]... rows) {
        return assertThrows(RuntimeException.class,
                () -> ExcelUtil.sheetToModel(UserExcelModel.class, sheet(new HSSFWorkbook(), rows), ZF));
    }

    @Test
    void readsUserSheetIntoModels() throws Exception {
        HSSFWorkbook wb = new HSSFWorkbook();
        // The padded login " zhangsan " comes back as "zhangsan", so login names are trimmed on
        // import.
        sheet(wb, USER_TITLES, USER_TITLES, user(" zhangsan ", "机构A", "13812345678"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writing to bytes and reading back through getWorbook exercises parsing of a real .xls
        // stream, not just the in-memory workbook.
        wb.write(out);

        Workbook read = ExcelUtil.getWorbook(new ByteArrayInputStream(out.toByteArray()));
        List<?> models = ExcelUtil.sheetToModel(UserExcelModel.class, ExcelUtil.getSheet(read, 0), ZF);

        assertEquals(1, models.size());
        UserExcelModel m = (UserExcelModel) models.get(0);
        assertEquals("zhangsan", m.getLoginName());
        assertEquals("13812345678", m.getPhone());
        assertEquals("note", m.getRemark());
        // The data row sits at index 2, so the 1-based Excel row stored on the model is 3.
        assertEquals(3, m.getCurrentRow());
    }

    @Test
    void badCellsAreReportedByRowAndColumn() {
        RuntimeException e = readFails(USER_TITLES, USER_TITLES,
                user("zhangsan", "机构A", "13812345678"), user("lisi", "机构A", "12345"));
        // The second data row is index 3, giving "第4行", and phone is index 4, giving "第5列";
        // "12345" is rejected while the 11-digit number above passes.
        assertEquals("第4行第5列,电话号码格式有误", e.getMessage());
        ErrorMessageCollection errors = new ErrorMessageCollection();
        // Per the assertions, a positive row key is wrapped as "第4行数据有误：…;<br/>", while key -1 is
        // appended as is with "<br/>".
        errors.addErrorMessage(4, e.getMessage());
        errors.addErrorMessage(-1, "模板有误;");
        // haveError is true only for row keys that were added.
        assertTrue(errors.haveError(4));
        assertFalse(errors.haveError(3));
        assertEquals("第4行数据有误：第4行第5列,电话号码格式有误;<br/>模板有误;<br/>", errors.toString());

        // With repetition off, the same login in two organisations fails at the second occurrence,
        // row 4, column 1.
        assertEquals("第4行第1列,用户名重复", readFails(USER_TITLES, USER_TITLES,
                user("zhangsan", "机构A", ""), user("zhangsan", "机构B", "")).getMessage());
        String[] wrongTitles = USER_TITLES.clone();
        // Only the title row at index 1 is altered; row 0 still holds the real titles, yet the
        // import rejects the template.
        wrongTitles[1] = "名字";
        assertEquals("模板有误", readFails(USER_TITLES, wrongTitles, user("zhangsan", "机构A", "")).getMessage());
    }

    @Test
    void repeatedLoginNamesAreKeptApartByOrgWhenAllowed() throws Exception {
        // Global singleton setting; the finally block puts it back to false so other tests are not
        // affected.
        MemoryConfigUtil.instance().setLoginName_allow_repetition(true);
        try {
            Sheet sheet = sheet(new HSSFWorkbook(), USER_TITLES, USER_TITLES,
                    user("zhangsan", "机构A", ""), user("zhangsan", "机构B", ""));
            List<?> models = ExcelUtil.sheetToModel(UserExcelModel.class, sheet, ZF);
            // With repetition allowed, each login gets its organisation appended after a colon,
            // which keeps the two rows apart.
            assertEquals("zhangsan:机构A", ((UserExcelModel) models.get(0)).getLoginName());
            assertEquals("zhangsan:机构B", ((UserExcelModel) models.get(1)).getLoginName());
            // Dropping the organisation cell of the second data row gives "第4行第3列,所属机构不能为空" while
            // this flag is on.
            sheet.getRow(3).removeCell(sheet.getRow(3).getCell(2));
            assertEquals("第4行第3列,所属机构不能为空", assertThrows(RuntimeException.class,
                    () -> ExcelUtil.sheetToModel(UserExcelModel.class, sheet, ZF)).getMessage());
        } finally {
            MemoryConfigUtil.instance().setLoginName_allow_repetition(false);
        }
    }

    @Test
    void researchSheetIsReadFromSecondSheetWithItsOwnRules() throws Exception {
        String[] titles = new ResearchUserExcelModel().getTitles();
        // Ten values, matching the ten research titles that excelColNumber reports.
        String[] good = {"wangwu", "王五", "学生", "202301010001", "男", "", "机构A", "1", "", "w@b.com"};
        HSSFWorkbook wb = new HSSFWorkbook();
        wb.createSheet("说明");
        // Three title rows and then data, so the data row is index 3 and its current row is 4; the
        // empty "说明" sheet comes first, and the import reads this second sheet.
        Sheet sheet = sheet(wb, titles, titles, titles, good);
        assertEquals(10, ExcelUtil.excelColNumber(wb));
        int type = ExcelModelTypeEnum.YJY_UAPUSER.getCode();
        ResearchUserExcelModel m = (ResearchUserExcelModel) ExcelUtil.excelToModel(ResearchUserExcelModel.class, wb, type).get(0);
        assertEquals("202301010001", m.getStudentNumber());
        assertEquals(4, m.getCurrentRow());
        ResearchUserExcelModel other = new ResearchUserExcelModel();
        other.setLoginName("wangwu");
        assertTrue(Collections.singletonList(m).contains(m));
        // Two models with the same login name are equal even though every other field differs, and
        // a different login breaks equality.
        assertEquals(m, other);
        other.setLoginName("zhaoliu");
        assertNotEquals(m, other);

        // An 8-digit student number fails the 12-digit rule, reported at row 4, column 4.
        sheet.getRow(3).getCell(3).setCellValue("20230101");
        assertEquals("第4行第4列,学号必须是12位数字",
                assertThrows(RuntimeException.class, () -> ExcelUtil.excelToModel(ResearchUserExcelModel.class, wb, type)).getMessage());
    }
}
