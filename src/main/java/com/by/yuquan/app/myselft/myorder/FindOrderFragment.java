/*
 * Takes an order number typed by the user. If the number is non-empty after trimming, it opens
 * FindOrderResultActivity with the number in the orderid extra. Empty input only shows a toast.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;

/***
 * 订单查询：输入订单号，到订单找回页查这个订单
 */
public class FindOrderFragment extends BaseFragment {
    @BindView(R.id.order_edit)
    public EditText order_edit;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // any container.
        mView = inflater.inflate(R.layout.findorderfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        // The base class's onCreateView result is discarded, and mView is returned instead.
        // setTitleName runs after the views are bound.
        super.onCreateView(inflater, container, savedInstanceState);
        setTitleName("订单查询");
        return mView;
    }

    @OnClick(R.id.find_btn)
    public void findClick() {
        // Trimming turns "  123 " into "123", so input made only of spaces counts as empty and is
        // refused.
        String orderid = order_edit.getText().toString().trim();
        if (TextUtils.isEmpty(orderid)) {
            ToastUtils.showCenter(getContext(), "订单号不能为空");
            return;
        }
        Intent intent = new Intent(getContext(), FindOrderResultActivity.class);
        intent.putExtra("orderid", orderid);
        startActivity(intent);
    }
}
