package com.by.yuquan.app.classify;

import com.by.yuquan.app.base.BaseFragment;

/**
 * 分类
 */
public class ClassifyFragment extends BaseFragment {
}
