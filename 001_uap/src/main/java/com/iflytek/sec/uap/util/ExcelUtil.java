/*
 * Reads an uploaded Excel workbook into a list of ExcelModel objects, one for each data row that
 * exists. sheetToModel and excelToModel first read a header row with readExcelTitle and compare it
 * with the titles of a new instance of the given class, throwing the wrong-template message on a
 * mismatch. They then call readExcelContent from the row below. readExcelContent turns each cell
 * into trimmed text, passes it with the shared result list to the ValidationExcelUtil rule that
 * modelType selects, and stores it in the model by column index.
 */
package com.iflytek.sec.uap.util;

import com.iflytek.sec.uap.model.excel.ExcelModel;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExcelUtil {
	private static final Logger logger = LoggerFactory.getLogger(ExcelUtil.class);
	
	private static String WRONG_MODEL="模板有误";

	public static boolean isExcel2003(String filePath) {
		// The extension is matched ignoring case and needs at least one character before the dot,
		// so "a.XLS" matches but ".xls" does not.
		return filePath.matches("^.+\\.(?i)(xls)$");
	}

	public static boolean isExcel2007(String filePath) {
		return filePath.matches("^.+\\.(?i)(xlsx)$");
	}

	/**
	 * 读取EXCEL文件为Workbook
	 * @param inputStream
	 * @return
	 * @throws IOException 
	 */
	public static Workbook getWorbook(InputStream inputStream) throws IOException {
		return WorkbookFactory.create(inputStream);
	}
	
	/**
	 * 获取指定下标的sheet
	 * @param wb
	 * @param sheetNum sheet下标
	 */
	public static Sheet getSheet(Workbook wb, int sheetNum) {
		return wb.getSheetAt(sheetNum);
	}
	/**
	 * 校验标题后读取sheet内容（标题行下标为1，内容自下标2开始）
	 * @param clz  对应用户 角色 组织机构的模板类
	 * @param sheetAt  要读取的sheet
	 * @param modelType 导入类型，决定单元格的校验规则
	 * @return
	 */
	public static List sheetToModel(Class clz, Sheet sheetAt, int modelType) throws IllegalAccessException, InstantiationException {  //多数据
		// 开始读取数据，首先读取头部信息，验证是否是我们预设模板
		String[] title = readExcelTitle(1, sheetAt);
		// This instance only supplies the expected titles for the header check.
		ExcelModel model = (ExcelModel) clz.newInstance();


		// 校验不通过
		if (!validateTitle(title, model.getTitles())) {
			throw new RuntimeException(WRONG_MODEL);
		}
		return readExcelContent(clz,2,sheetAt,modelType);
	}

    /**
     * 校验标题后读取第二个sheet的内容（标题行下标为2，内容自下标3开始）
     * @param clz 对应导入模板类
     * @param wb
     * @param modelType 导入类型，决定单元格的校验规则
     * @return
     */
	public static List excelToModel(Class clz,Workbook wb,int modelType) throws Exception {
		//读取头部信息
		String[] title = readExcelTitle(2,wb.getSheetAt(1));
		ExcelModel model = (ExcelModel) clz.newInstance();
		if (!validateTitle(title, model.getTitles())) {
			throw new RuntimeException(WRONG_MODEL);
		}
		return readExcelContent(clz,3,wb.getSheetAt(1),modelType);
	}

	/**
	 * 获取excel列数
	 * @param wb
	 * @return
	 */
	public static int excelColNumber(Workbook wb){
		//读取头部信息
		String[] title = readExcelTitle(2,wb.getSheetAt(1));
		if(null == title){
			return 0;
		}
		return title.length;
	}

    /**
     * 读取excel内容
     * @param clz 导入模板对象
     * @param contentRow 开始读取数据的行下标
     * @param sheetAt 要读取的sheet
     * @param modelType 导入类型，决定单元格的校验规则
     * @return
     * @throws RuntimeException
     * @throws IllegalAccessException
     * @throws InstantiationException
     */
	private static List readExcelContent(Class clz, int contentRow, Sheet sheetAt,int modelType) throws RuntimeException, IllegalAccessException, InstantiationException {
		List result = new ArrayList();
		Map<Integer, String> content = new HashMap<Integer, String>();
		String cellValue = "";
		// 得到总行数
		int rowNum = sheetAt.getLastRowNum();  //总行数
		Row row = sheetAt.getRow(0);           //得到第一行
		// The column count comes from row 0, not from the header row, and counts only cells that
		// exist, so columns beyond that count are never read.
		int colNum = row.getPhysicalNumberOfCells();  //获取第一行的数据单元格个数
		//开始遍历每行的数据
		for (int i = contentRow; i <= rowNum; i++) {
			row = sheetAt.getRow(i);     //获取第 i 行的数据(0 start)
			ExcelModel model =  (ExcelModel)clz.newInstance();
			// A row that is absent from the sheet produces no model, while a row that exists
			// always produces one, even if all its cells are missing.
			if (row != null) {
				int j = 0;
				while (j < colNum) {
					Cell cell = row.getCell(j);
					if (cell != null) {
						// Forcing the string type makes numbers read as their text, so every value
						// can be trimmed and validated the same way.
						cell.setCellType(CellType.STRING);
						cellValue =cell.getStringCellValue().trim();

						switch (modelType){
							case 0:
								//单点接入导入规则校验
								ValidationExcelUtil.synUserValidation(i,j,cellValue,result);
								break;
							case 1:
								// When login names may repeat, the column 0 login name is made
								// unique per organization by appending the column 2 text. For
								// example, user1 with OrgA becomes user1:OrgA, and that joined
								// value is the one validated and stored.
								if (j==0&& Constant.getLoginNameAllowRepetition()) {    //如果登录名可以重复  将机构名字和登录名进行拼接
									String orgName = row.getCell(2, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).getStringCellValue().trim();
									cellValue += ":"+orgName;
								}
								ValidationExcelUtil.cellValidation(i,j,cellValue,result);
								break;
							case 2:
								if (j==0&& Constant.getLoginNameAllowRepetition()) {    //如果登录名可以重复  将机构名字和登录名进行拼接
									// Same joining as in type 1, but this template keeps the
									// organization name in column 6.
									String orgName = row.getCell(6, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).getStringCellValue().trim();
									cellValue += ":"+orgName;
								}
								ValidationExcelUtil.researchCellValidation(i,j,cellValue,result);
								break;
							case 3:
								ValidationExcelUtil.synOrgValidation(i,j,cellValue,result);
								break;
							case 4:
							case 5:
							case 6:
							case 7:
								break;
							default:
								logger.debug("模板类型不符");
						}

						// Missing cells are never put in the map, so the model sees no key for
						// them.
						content.put(j, cellValue);
						cellValue = "";
					}
					j++;
				}
				model.setValues(content);
				model.setCurrentRow(i+1); //设置对象在excel中的 行数，因为在excel中 行数自1 start
				// The same map is cleared for the next row right after setValues, so the model
				// must not keep a reference to it.
				content.clear();
				result.add(model);
			}
		}
		return result;
	}
	
	private static boolean validateTitle(String[] sheetTitles, String[] templateTitles){
		// The counts must match, then each sheet title is trimmed and must equal its template
		// title exactly and in the same order.
		if (templateTitles.length != sheetTitles.length) {   //长度不相同
			return false;
		}
		for (int i=0;i<templateTitles.length;i++) {
			if (!templateTitles[i].equals(sheetTitles[i].trim())) {  //内容不相同
				return false;
			}
		}
		logger.debug("模板验证正常");
		return true;
	}

	/**
	 * 获取对应列的标题
	 * @param titleRow 标题的行下标
	 * @param sheetAt 当前sheet
	 * @return
	 */
	public static String[] readExcelTitle(int titleRow,Sheet sheetAt) {
		Row row = sheetAt.getRow(titleRow);
		// Cells 0 up to the count of existing cells minus one are read, so a gap in the header
		// gives an empty title there and leaves the last existing cell unread.
		int colNum = row.getPhysicalNumberOfCells();
		String[] title = new String[colNum];
		for (int i = 0; i < colNum; i++) {
			Cell cell = row.getCell(i);
            title[i] = getCellFormatValue(cell);

		}
		return title;
	}
	

    
    /**
      * 根据Cell类型设置数据
      * @param cell
      * @return
      */
    private static String getCellFormatValue(Cell cell) {
        String cellvalue = "";
        if (cell != null) {
            // 判断当前Cell的Type
            switch (cell.getCellType()) {
            // 如果当前Cell的Type为NUMERIC
            case NUMERIC:
            case FORMULA: {
                // 判断当前的cell是否为Date
                if (HSSFDateUtil.isCellDateFormatted(cell)) {
                    // 日期格式化为不带时分秒的形式：2011-10-12
                    Date date = cell.getDateCellValue();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    cellvalue = sdf.format(date);
                    
                }
                // 如果是纯数字
                else {
                    // 取得当前Cell的数值
                    cellvalue = String.valueOf(cell.getNumericCellValue());
                }
                break;
            }
            // 如果当前Cell的Type为STRING
            case STRING:
                // 取得当前的Cell字符串
                cellvalue = cell.getRichStringCellValue().getString();
                break;
            // 默认的Cell值
            default:
                // Blank, boolean and other cell types all give a single space, while a missing
                // cell gives an empty string.
                cellvalue = " ";
            }
        } else {
            cellvalue = "";
        }
        return cellvalue;
 
    }

}
