/*
 * Shared base for the app's fragments: it wires up a title bar found inside mView, sizes list
 * views to their full content height, builds pull-to-refresh header and footer views, and reports
 * liveness through Lifeful. The host Activity is captured in onViewCreated and read later by
 * isAlive. Subclasses must assign mView before calling setTitleName, because initTitleView
 * searches it. The header and footer builders keep their child views in public fields so
 * subclasses can change text and animations while refreshing or loading. onDestroy clears Glide's
 * memory cache and releases any ButterKnife binding held in unbinder.
 */
package com.by.yuquan.app.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.liftful.Lifeful;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;
import com.felipecsl.gifimageview.library.GifImageView;
import com.syd.oden.circleprogressdialog.view.RotateLoading;

import java.io.File;

/**
 * 所有Frgament继承于此类
 */
public abstract class BaseFragment extends Fragment implements Lifeful {

    /**
     * 头布局
     */
    private LinearLayout titlebar_layout;
    public LinearLayout titleBar_back;
    private TextView titleBar_title;
    private ImageView titlebar_back_icon;
    /**
     * Root view that the title-bar lookups search; subclasses assign it, and it is never set here.
     */
    public View mView;
    public Unbinder unbinder;
    /**
     * setTitleName checks this flag to decide whether to look up the title views.
     */
    private  boolean ISINITVEIW=false;
    public Handler refreshFragmentHandler;
    private String fragmentTag="";
    public GifImageView progressBar,refresh_imageview;
    public TextView footerTextView,refresh_textview;
    public RotateLoading footerProgressBar;
    public ImageView  footerImageView;
    /**
     * Stays null until onViewCreated runs, so isAlive returns false before then.
     */
    private Activity activity;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only delegates; subclasses inflate their own layout here and set mView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a reference so isAlive can still inspect the activity after getActivity would
        // return null.
        activity=getActivity();
    }

    /**
     * 改变标题
     * @param name
     */
    public void setTitleName(String name){
        if(!ISINITVEIW){
            initTitleView();
        }
     // A layout without titleBar_title leaves the field null; the NullPointerException is
     // swallowed, so the call then does nothing.
     try {
         titleBar_title.setText(name);
     }catch (Exception e){

     }
    }
    public void setTitleColor(String color){
        // This has no lookup guard, so setTitleName must run first. Color.parseColor accepts
        // strings such as "#FF0000" and throws IllegalArgumentException on text it cannot parse.
        titleBar_title.setTextColor(Color.parseColor(color));
    }

    private void initTitleView() {
        titlebar_layout = mView.findViewById(R.id.titlebar_layout);
        titleBar_title = mView.findViewById(R.id.titleBar_title);
        titleBar_back = mView.findViewById(R.id.titleBar_back);
        titlebar_back_icon=mView.findViewById(R.id.titlebar_back_icon);
        // In MainTabAcitivity both back controls are hidden, because the click handler below would
        // finish that host activity.
        if(this.getActivity() instanceof MainTabAcitivity){
            titleBar_back.setVisibility(View.GONE);
            titlebar_back_icon.setVisibility(View.GONE);
        }
        titleBar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This finishes the whole host activity; it does not pop the fragment.
                getActivity().finish();
            }
        });
    }

    /**
     * 支持scrollview的滑到底部加载
     * @param listView
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is built fresh with a null convertView and measured with spec 0 (UNSPECIFIED),
        // so it reports its natural height.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Sum of the row heights plus one divider between each pair: three 100px rows with 2px
        // dividers give 300 + 2*2 = 304px.
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
        listView.setLayoutParams(params);
    }
    public String getFragmentTag() {
        return fragmentTag;
    }

    public void setFragmentTag(String fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

    public void setListViewHeightBasedOnChildren(HorizontalListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight = Math.max(totalHeight, listItem.getMeasuredHeight()); // 子项并排，取最高的子项
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        listView.setLayoutParams(params);
    }
    /**
     * 得到状态栏的高度
     * @return
     */
    public int getStatusBarHeight(){
        int result = 0;
        // Looks up the platform dimen by name; an id of 0 means it is absent, and the method then
        // returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /* 自定义头部View */
    public View createHeaderView(SwipeRefreshLayoutHorizontal swipeRefreshLayoutHorizontal) {
        // Inflated with no parent; the refresh layout that receives the view sizes it.
        View headerView = LayoutInflater.from(swipeRefreshLayoutHorizontal.getContext()).inflate(R.layout.layout_head, null);  //头部View
        progressBar = headerView.findViewById(R.id.pb_view);
        // A downloaded loading image is preferred when ImageUtils provides one; otherwise the
        // bundled loading_dialog drawable is used for both animated views.
        File file= ImageUtils.getLoading_img(getContext());
        progressBar.setBackground(null);
        int imgid=  R.drawable.loading_dialog;
        if(file!=null){
            Glide.with(getContext()).load(file).into(progressBar);
        }else{
            Glide.with(getContext()).load(imgid).into(progressBar);
        }
        if (progressBar != null) {
            progressBar.startAnimation();
        }
        refresh_textview = headerView.findViewById(R.id.text_view);
        refresh_textview.setText("下拉刷新");

        refresh_imageview = headerView.findViewById(R.id.image_view);
        refresh_imageview.setBackground(null);
        if(file!=null){
            Glide.with(getContext()).load(file).into(refresh_imageview);
        }else{
            Glide.with(getContext()).load(imgid).into(refresh_imageview);
        }
        if (refresh_imageview != null) {
            refresh_imageview.startAnimation();
        }
        // Initial state: the idle image shows and the progress view stays hidden until a subclass
        // swaps them.
        refresh_imageview.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        return headerView;
    }
    public View createFooterView(SwipeRefreshLayoutHorizontal swipeRefreshLayoutHorizontal) {
        View footerView = LayoutInflater.from(swipeRefreshLayoutHorizontal.getContext()).inflate(R.layout.layout_footer, null);
//底部View
        footerProgressBar = footerView.findViewById(R.id.footer_pb_view);
        footerImageView = footerView.findViewById(R.id.footer_image_view);
        footerTextView = footerView.findViewById(R.id.footer_text_view);
        // Footer starts idle, with the spinner hidden and the arrow image and load-more prompt
        // showing.
        footerProgressBar.setVisibility(View.GONE);
        footerImageView.setVisibility(View.VISIBLE);
        footerTextView.setText("上拉加载更多...");
        return footerView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Glide.get returns the process-wide instance, so this clears images cached for every
        // screen, not just this fragment.
        Glide.get(getContext()).clearMemory();
        System.gc();
        // Set only when a subclass binds views with ButterKnife.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void refreshFragment(Handler refreshFragmentHandler) {
        // Only stored here for subclasses to use; nothing in this class sends on it.
        this.refreshFragmentHandler=refreshFragmentHandler;
    }
    /**
     * Empty hooks that subclasses override; callers can invoke them on any BaseFragment.
     */
    public void scroLlToTop(){

    }
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    public void parentSendEventMessage(Message msg) {

    }

    @Override
    public boolean isAlive() {
        if(activity==null) return false;
        // Activity.isDestroyed exists only from API 17, so older devices rely on isFinishing
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {//17
            return !this.activity.isDestroyed() && !this.activity.isFinishing();
        }else {
            return !this.activity.isFinishing();
        }
    }
}
