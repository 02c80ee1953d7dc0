// Generated data-binding mapper of the message module, a module without layouts: it maps nothing.
package com.luck.yah.message;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Extends MergedDataBinderMapper without adding mappers, so it contributes no bindings of its own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
