/*
 * Fills a styled Excel template with a list of beans, one bean per row, with a running number in
 * the first output column. Columns come from reflection on the first element's declared fields,
 * values from public getters named after those fields, and cell styles and row height from one
 * template row. The public entry points open a file, take an existing workbook, or apply fixed
 * positions, and all end in doAppendExcelTable, which either writes a merged placeholder row for
 * empty data or hands off to setContentByColumn.
 */
package com.iflytek.sec.uap.util;


import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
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

/**
 * Excel模板预处理，导入完模板数据后可能需要对模板进行进一步处理
 */
@SuppressWarnings("SpellCheckingInspection")
public class TemplateExcelExport {

    private static final Logger logger = LoggerFactory.getLogger(TemplateExcelExport.class);

    /**
     * 将数据填入excel模板
     * 该方法是添加行号的。适用于记录行号的模板
     * 这边是针对第一列是行号列，第二列以后是数据的模板
     *
     * @param <T>             范型，用于存放数据类型
     * @param data            要导出的结果list
     * @param path            导出的excel路径
     * @param sheetName       对应excel中sheet的名字
     * @param startRowIndex   excel中对应数据的起始行
     * @param startColIndex   excel中对应数据的起始列
     * @param templateRowIndex   excel中模板所在行（获取样式）
     */

    @SuppressWarnings("Duplicates")
    public static <T> Workbook doAppendExcelTable(List<T> data, String path, String sheetName, int startRowIndex, int startColIndex, int templateRowIndex)
            throws Exception {
        if (path == null){
            return null;
        }
        File file = new File(path);
        // On success the opened workbook is returned still open for the caller to write and close;
        // if filling fails it is closed here and the exception rethrown.
        Workbook workbook = WorkbookFactory.create(file);
        if (workbook == null) {
            throw new IOException();
        }
        try {
            doAppendExcelTable(data, workbook, sheetName, startRowIndex, startColIndex, templateRowIndex);
        } catch (Exception e) {
            workbook.close();
            throw e;
        }
        return workbook;
    }

    /**
     * 该方法是添加行号的。适用于记录行号的模板
     * 这边是针对第一列是行号列，第二列以后是数据的模板
     *
     * @param <T>             范型，用于存放数据类型
     * @param data            要导出的结果list
     * @param workbook        workbook的实例，适用于这种workbook已经new出来，直接调用方法填入数据即可
     * @param sheetName       对应excel中sheet的名字
     * @param startRowIndex   excel中对应数据的起始行
     * @param startColIndex   excel中对应数据的起始列
     * @param templateRowIndex  excel中模板所在行（获取样式）
     */
    @SuppressWarnings("Duplicates")
    public static <T> Workbook doAppendExcelTableByWorkBook(List<T> data, Workbook workbook, String sheetName, int startRowIndex, int startColIndex, int templateRowIndex)
            throws Exception {
        // A null workbook returns null without filling; otherwise the same instance is filled and
        // returned.
        if (workbook == null){
            return null;
        }
        doAppendExcelTable(data, workbook, sheetName, startRowIndex, startColIndex, templateRowIndex);
        return workbook;
    }

    /**
     *   该方法是添加行号的。适用于记录行号的模板
     *   这边是针对第一列是行号列，第二列以后是数据的模板
     * @param data
     * @param workbook
     * @param sheetName
     * @param <T>
     * @throws Exception
     */
    @SuppressWarnings("Duplicates")
    public static <T> void doAppendExcelTableDefault(List<T> data, Workbook workbook, String sheetName)
            throws Exception {
        // Data starts at row 2, column 0, and row 2 also supplies the styles, so the template row
        // itself receives the first bean; this works because styles and height are read before any
        // cell is written.
        doAppendExcelTable(data, workbook, sheetName, 2, 0, 2);
    }

    /**
     * 该方法是添加行号的。适用于记录行号的模板
     * 这边是针对第一列是行号列，第二列以后是数据的模板
     *
     * @param <T>             范型，用于存放数据类型
     * @param data            要导出的结果list
     * @param workbook        workbook的实例，适用于这种workbook已经new出来，直接调用方法填入数据即可
     * @param sheetName       对应excel中sheet的名字
     * @param startRowIndex   excel中对应数据的起始行
     * @param startColIndex   excel中对应数据的起始列
     * @param templateRowIndex   excel中对应数据的样式所用的行
     */
    public static <T> void doAppendExcelTable(List<T> data, Workbook workbook, String sheetName, int startRowIndex, int startColIndex, int templateRowIndex)
            throws Exception {
        if (data == null || data.size() == 0) {
            // With null or empty data, a null sheetName means the first sheet. Row startRowIndex -
            // 1 must exist, and its count of defined cells sets the merge width. Example: that row
            // with 5 cells, startRowIndex 3, startColIndex 0 merges row 3 columns 0 to 4; row 3
            // and its cell at startColIndex must already exist.
            Sheet sheet = sheetName == null ? workbook.getSheetAt(0) : workbook.getSheet(sheetName);
            Row row = sheet.getRow(startRowIndex - 1);
            //获取合并行的列数
            final int totalCol = row.getPhysicalNumberOfCells();
            //合并要导出的数据列
            CellRangeAddress cra = new CellRangeAddress(startRowIndex, startRowIndex, startColIndex, totalCol - 1);
            sheet.addMergedRegion(cra); // 合并指定区域
            sheet.getRow(startRowIndex).getCell(startColIndex).setCellValue("暂无数据");
            return;
        }
        Sheet sheet = sheetName == null ? workbook.getSheetAt(0) : workbook.getSheet(sheetName);//未指定sheet名时取第一个工作表
        // Fields come from the first element's class only, excluding inherited fields, so every
        // element must be of a class that has the same getters; columns follow the order
        // getDeclaredFields returns.
        Field[] allFields = data.get(0).getClass().getDeclaredFields();//得到类中的所有属性包括私有属性
        List<Field> list = new ArrayList<>();//用来存放返回对象
        //去除编译器生成的合成字段
        for (int i = 0; i < allFields.length; i++) {
            if (!allFields[i].isSynthetic()) {
                list.add(allFields[i]);
            }
        }

        //模板样式所在行
        Row templateRow = sheet.getRow(templateRowIndex);
        short height = 0;//模板excel的高
        // One style per field, read from template columns startColIndex onward; the template row
        // must have a cell in each of those columns. Index 0 is the number column's style, index k
        // the style for the k-th remaining field.
        CellStyle[] cellStyles = new CellStyle[list.size()];
        logger.info("读取excel的template" + templateRow);
        logger.info("list长度" + String.valueOf(list.size()) + "list的数据：" + list);
        //读取模板行各列的样式
        for (int i = 0; i < list.size(); i++) {
            logger.info("读取excel的" + String.valueOf(templateRow.getCell(i + startColIndex)));

            cellStyles[i] = templateRow.getCell(i + startColIndex).getCellStyle();
        }
        height = templateRow.getHeight();
        // list第一列不要
        list = list.subList(1, list.size());

        setContentByColumn(data, startRowIndex, startColIndex, sheet, list, cellStyles, height);

    }

    /**
     * 填写数据
     *
     * @param data
     * @param startRowIndex
     * @param startColIndex
     * @param sheet
     * @param allFields
     * @param cellStyles
     * @param height
     * @param <T>
     * @throws Exception
     */
    private static <T> void setContent(List<T> data, int startRowIndex, int startColIndex,
                                       Sheet sheet, List<Field> allFields, CellStyle[] cellStyles, short height) throws Exception {
        // Row-by-row counterpart of setContentByColumn with the same layout: existing rows and
        // cells are reused, missing ones created, and the number column gets i + 1.
        for (int i = 0; i < data.size(); i++) {
            Row row = sheet.getRow(startRowIndex + i) != null ?
                    sheet.getRow(startRowIndex + i) : sheet.createRow(startRowIndex + i);//获取一行，从起始行开始
            //设置行的高度(高度跟模板excel保持一致)
            if (cellStyles != null) {
                row.setHeight(height);
            }
            Cell orderCell = row.getCell(startColIndex) != null ?
                    row.getCell(startColIndex) : row.createCell(startColIndex);
            if (!org.apache.commons.lang.ArrayUtils.isEmpty(cellStyles)) {
                orderCell.setCellStyle(cellStyles[0]);
            }
            orderCell.setCellValue(i + 1);

            int colIndex = startColIndex + 1;
            for (Field field : allFields) {
                Class<? extends Object> cla = data.get(i).getClass();

                //字段名首字母大写，拼成get方法名
                String firstLetter = field.getName().substring(0, 1).toUpperCase();
                // The getter name is get plus the field name with its first letter upper-cased,
                // e.g. userName gives getUserName; getMethod throws NoSuchMethodException when no
                // public no-argument method of that name exists, such as for an is-prefixed
                // boolean getter.
                String getMethodName = "get" + firstLetter + field.getName().substring(1);
                Method getMethod = cla.getMethod(getMethodName);
                Object value = getMethod.invoke(data.get(i));
                Cell cell = row.getCell(colIndex) != null ? row.getCell(colIndex) : row.createCell(colIndex);
                if (cellStyles != null) {
                    // colIndex - startColIndex runs from 1, matching styles 1 onward read from the
                    // template.
                    cell.setCellStyle(cellStyles[colIndex - startColIndex]);
                }
                //所有值都以文本形式写入
                if (value == null || value.equals("")) {
                    cell.setCellValue("");
                } else {
                    cell.setCellValue(value.toString());
                }
                colIndex++;
            }
        }
    }


    /**
     * 填写数据
     *
     * @param data
     * @param startRowIndex
     * @param startColIndex
     * @param sheet
     * @param allFields
     * @param cellStyles
     * @param height
     * @param <T>
     * @throws Exception
     */
    private static <T> void setContentByColumn(List<T> data, int startRowIndex, int startColIndex,
                                              Sheet sheet, List<Field> allFields, CellStyle[] cellStyles, short height) throws Exception {
        // Fills one column at a time: pass 0 writes the numbers, pass k looks up the getter for
        // allFields entry k - 1 once and writes its value for every bean into column startColIndex
        // + k.
        int colIndex = startColIndex;
        Method getMethod = null;
        for (int index = 0; index < (allFields.size() + 1); index++) {
            //获取当前列名对应的get方法
            if (index > 0) {
                Class<? extends Object> cla = data.get(0).getClass();
                String firstLetter = allFields.get(index - 1).getName().substring(0, 1).toUpperCase();
                String getMethodName = "get" + firstLetter + allFields.get(index - 1).getName().substring(1);
                getMethod = cla.getMethod(getMethodName);
            }
            //读取该列数据，填充数据
            for (int i = 0; i < data.size(); i++) {
                Row row = sheet.getRow(startRowIndex + i) != null ?
                        sheet.getRow(startRowIndex + i) : sheet.createRow(startRowIndex + i);//获取一行，从起始行开始
                //设置行的高度(高度跟模板excel保持一致)
                if (cellStyles != null) {
                    // Every data row gets the template row's height, set again on each pass;
                    // repeating it changes nothing.
                    row.setHeight(height);
                }
                Object value = null;
                Cell cell = null;
                if (index == 0) {
                    //第一列序号
                    Cell orderCell = row.getCell(startColIndex) != null ? row.getCell(startColIndex) : row.createCell(startColIndex);
                    if (cellStyles != null && cellStyles.length > 0) {
                        orderCell.setCellStyle(cellStyles[0]);
                    }
                    orderCell.setCellValue(i + 1);
                } else {
                    //读取value
                    value = getMethod != null ?
                          getMethod.invoke(data.get(i))
                            : null;
                    //获取cell
                    cell = row.getCell(colIndex) != null ? row.getCell(colIndex) : row.createCell(colIndex);
                    //设置样式
                    if (cellStyles != null) {
                        // cellStyles has one more entry than allFields, so colIndex -
                        // startColIndex, which equals index, stays within it.
                        cell.setCellStyle(cellStyles[colIndex - startColIndex]);
                    }
                    // Values are written as text via toString, so numbers and dates land as
                    // strings; null and empty strings give an empty string cell.
                    if (value == null || value.equals("")) {
                        cell.setCellValue("");
                    } else {
                        cell.setCellValue(value.toString());
                    }
                }
            }
            colIndex++;
        }
    }
}
