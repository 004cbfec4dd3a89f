/*
 * Validates extended-attribute values against their attribute's settings and drops relations that
 * have no value. extandIsMatch either returns true or throws a RuntimeException whose message
 * names the attribute, and it relies on getText for the Dropdown lookup.
 */
package com.iflytek.sec.uap.util;

import com.iflytek.sec.uap.model.UapExtand;
import com.iflytek.sec.uap.model.UapExtendRelation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class ExtandValidationUtil {

    /**
     * Keeps only relations whose value is non-null and non-empty; a null or empty input gives an
     * empty new list.
     */
    public static List<UapExtendRelation> extandRemoveNull(List<UapExtendRelation> extendRelations){
        List<UapExtendRelation> extendList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(extendRelations)){
            for(UapExtendRelation relation : extendRelations){
                if(!StringUtils.isEmpty(relation.getValue())){
                     extendList.add(relation);
                }
            }
        }
        return extendList;
    }
    public static boolean extandIsMatch( UapExtand uapExtand, String value){
        // Component types are compared ignoring case, and a type that matches none of the three
        // checks accepts any value.
        if(uapExtand.getComponentType().equalsIgnoreCase("Textbox")){
            if(value.length() > DBFieldValidation.EXTAND_TEXTBOX_MAX_LENGTH){
                throw new RuntimeException(String.format("属性名称为%s的属性值不能超过%s", uapExtand.getName(), "100个字符"));
            }
        }
        if(uapExtand.getComponentType().equalsIgnoreCase("Dropdown")){
            Boolean result = getText(uapExtand, value);
            if(!result){
                throw new RuntimeException(String.format("属性名称为%s的属性值与属性设置的值不匹配", uapExtand.getName()));
            }
        }
        // For Radio, empty component data skips the check; otherwise the value must equal one of
        // the comma-separated entries exactly.
        if(!org.apache.commons.lang.StringUtils.isEmpty(uapExtand.getComponentData())&& uapExtand.getComponentType().equalsIgnoreCase("Radio")){
            String [] componentDatas = uapExtand.getComponentData().split(",");
            if(componentDatas.length > 0 ){
                if(!Arrays.asList(componentDatas).contains(value)){
                    throw new RuntimeException(String.format("属性名称为%s的属性值与属性设置的值不匹配", uapExtand.getName()));
                }

            }
        }
        return true;
    }

    /**
     * Returns true when the value equals the part after the colon of any label:value entry. With
     * 男:male,女:female, "male" passes but "男" does not, and entries without exactly one colon are
     * ignored.
     */
    public static  Boolean getText(UapExtand uapExtand, String value){//填写文本 找到对应的key
        String componentData = uapExtand.getComponentData();
        String []datas = componentData.split(",");
        for (String data : datas) {
            String []subDatas = data.split(":");
            if(subDatas.length == 2){
                if( value.equals(subDatas[1])){
                    return true;
                }
            }
        }
        return false;
     }

}
