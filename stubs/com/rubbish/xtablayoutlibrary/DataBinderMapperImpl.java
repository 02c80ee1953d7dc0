/** Stand-in for the data-binding mapper generated for the XTabLayout fork's module, which has no bound layouts: it maps nothing. */
package com.rubbish.xtablayoutlibrary;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
