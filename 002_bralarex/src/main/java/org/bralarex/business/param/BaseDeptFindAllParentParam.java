package org.bralarex.business.param;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * @Description: 基础：部门列表：父代参数
 */
@ApiModel(value = "BaseDeptFindAllParentParam", description = "基础：部门列表：父代参数")
public class BaseDeptFindAllParentParam extends BaseDeptFindAllParam implements Serializable {
}
