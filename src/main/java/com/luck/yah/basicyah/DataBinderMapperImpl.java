// Generated data-binding mapper of the basicyah module, a module without layouts: it maps nothing.
package com.luck.yah.basicyah;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Adds no mappers of its own; the merged base class is used unchanged.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
