/** Stand-in for the data-binding mapper generated for BaseRecyclerViewAdapterHelper (not shipped in its AAR); the library has no bound layouts: it maps nothing. */
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
