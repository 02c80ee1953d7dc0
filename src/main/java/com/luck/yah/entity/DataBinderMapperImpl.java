// Generated data-binding mapper of the entity module, a module without layouts: it maps nothing.
package com.luck.yah.entity;

import androidx.databinding.MergedDataBinderMapper;

/**
 * An empty subclass: it registers no mappers of its own with MergedDataBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
