/*
 * Fills rows of an Excel sheet from a list of row writers, taking cell styles and row height from
 * a template row. Every entry point reaches the workbook-based doAppendExcelTable, which picks the
 * sheet by name or takes the first, reads the template and calls setContent. setContent reuses or
 * creates one row per item and lets that item's excelExport write its cells with the static
 * helpers at the end.
 */
package com.iflytek.sec.uap.util;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellRangeAddress;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExcelExportUtil {

    private static final Logger logger = LoggerFactory.getLogger(ExcelExportUtil.class);

    /**
     * Implemented by each data item, which receives its target row, the template styles, its
     * zero-based position in the list and the first column to write.
     */
    public interface ExecelExport{
        void excelExport(Row row, CellStyle[] cellStyles,int index, int startColIndex);
    }

    public static Workbook doAppendExcelTable(List<ExecelExport> data, String path, String sheetName, int startRowIndex, int startColIndex, int templateRowIndex) throws Exception {
        // A null path returns null without opening anything; otherwise the whole workbook is read
        // from the file and returned for the caller to write out.
        if (path == null) {
            return null;
        }

        Workbook workbook = WorkbookFactory.create(new File(path));
        if (workbook == null) {
            throw new IOException();
        }
        doAppendExcelTable(data,workbook,sheetName,startRowIndex,startColIndex,templateRowIndex);
        return  workbook;
    }

    public static Workbook doAppendExcelTableByWorkBook(List<ExecelExport> data, Workbook workbook, String sheetName, int startRowIndex, int startColIndex, int templateRowIndex) throws Exception {
        if (workbook ==null) {
            return null;
        }
        doAppendExcelTable(data,workbook,sheetName,startRowIndex,startColIndex,templateRowIndex);
        return  workbook;
    }

    public static void doAppendExcelTableDefault(List<ExecelExport> data,Workbook workbook,String sheetName) throws Exception {
        // Data and template both start at row 2 and column 0, so the template row is also the
        // first data row; its styles are read before setContent overwrites it.
        doAppendExcelTable(data,workbook ,sheetName, 2, 0, 2);
    }

    public static void doAppendExcelTable(List<ExecelExport> data, Workbook workbook, String sheetName, int startRowIndex, int startColIndex, int templateRowIndex) throws Exception {
        Sheet sheet;

        // With no data, the start row is merged from the start column to the last header column
        // and a no-data notice is written. The header row above, the start row and its start cell
        // must already exist, because getRow and getCell return null for missing ones.
        if(data == null || data.size() == 0) {
            sheet = sheetName == null ? workbook.getSheetAt(0):workbook.getSheet(sheetName);
            Row row = sheet.getRow(startRowIndex-1);
            int totalCol = row.getPhysicalNumberOfCells();
            sheet.addMergedRegion(new CellRangeAddress(startRowIndex, startRowIndex, startColIndex, totalCol-1));
            sheet.getRow(startRowIndex).getCell(startColIndex).setCellValue("暂无数据");
            return;
        }
        sheet = sheetName == null ? workbook.getSheetAt(0):workbook.getSheet(sheetName);

        // 根据模板行追加数据行
        Field[] allFields = data.get(0).getClass().getDeclaredFields();// 获取所有成员变量,包括private修饰的字段,但不包括从父类型继承的字段
        List<Field> list =new ArrayList<>();
        // Only the count is used: the style array gets half as many slots as the first item's
        // class declares fields. For example, 8 declared fields give 4 styles, read from 4
        // template cells that must exist from startColIndex onward.
        for (int i = 0; i < allFields.length/2; i++) {
            Field field = allFields[i];
            list.add(field);
        }
        short height = 0;
        Row templateRow = sheet.getRow(templateRowIndex);
        CellStyle[] cellStyles = new CellStyle[list.size()];
        for (int i = 0; i < list.size(); i++) {
            cellStyles[i]=templateRow.getCell(i + startColIndex).getCellStyle();
        }
        height = templateRow.getHeight();
        setContent(data, startRowIndex,startColIndex, sheet, cellStyles, height);
    }

    private static void setContent(List<ExecelExport> data, int startRowIndex, int startColIndex, Sheet sheet, CellStyle[] cellStyles, short height) throws Exception {
        Row row;
        long startTime = System.currentTimeMillis();
        long endTime = 0;
        for(int i = 0; i < data.size(); i++) {
            row =   sheet.getRow(startRowIndex+i) !=null?sheet.getRow(startRowIndex+i):sheet.createRow(startRowIndex+i)   ;
            if (cellStyles !=null) {
                row.setHeight(height);
            }
            data.get(i).excelExport(row,cellStyles,i,startColIndex);

            endTime = System.currentTimeMillis();
            // Logs the milliseconds elapsed since the loop began every 2000 rows, at index 2000,
            // 4000 and so on.
            if (i!=0 && i%2000 == 0) {
                logger.info("导出"+i+"条数据耗时："+(endTime-startTime));
            }
        }
    }

    public static Cell getCell(Row row,int colIndex) {
        Cell cell =   row.getCell(colIndex);
        if (cell == null) {
            cell =   row.createCell(colIndex);
        }
        return cell;
    }

    public static void setCellStyle(Cell cell ,CellStyle[] cellStyles,int styleIndex) {
        // An index past the end of the styles leaves the cell's style unchanged instead of
        // failing.
        if (cellStyles !=null && cellStyles.length > styleIndex) {
            cell.setCellStyle(cellStyles[styleIndex]);
        }
    }

    public static void setCellValue(Cell cell ,String value) {
        // Null and empty both write an empty string, so an old value in a reused cell is replaced
        // either way.
        if (value == null || value.isEmpty()) {
            cell.setCellValue("");
        }
        else {
            cell.setCellValue(value);
        }
    }

    public static void setCellValue(Cell cell,Integer value) {
        if (value == null) {
            cell.setCellValue("");
        }
        else {
            // Integers are written as text, so 5 becomes the string cell "5" and not a numeric
            // cell.
            cell.setCellValue(String.valueOf(value));
        }
    }
}
