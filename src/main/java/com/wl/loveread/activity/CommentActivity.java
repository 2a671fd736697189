/*
 * Lists and posts comments for one URL passed in as an extra. onCreate fetches the comments
 * through the presenter, which answers through setData, successMsg or serverError. setData clears
 * the input, toggles the empty placeholder, sorts by post time and installs a fresh adapter.
 * Tapping send checks for a stored user id and opens the login screen if there is none. Otherwise
 * it builds a CommentBean from the input and stored profile values and hands it to the presenter.
 * Tapping the placeholder focuses the input and shows the keyboard.
 */
package com.wl.loveread.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wl.loveread.R;
import com.wl.loveread.adapter.CommentLvAdapter;
import com.wl.loveread.bean.CommentBean;
import com.wl.loveread.contract.CommentContract;
import com.wl.loveread.presenter.CommentPresenterImpl;
import com.wl.loveread.utils.SPUtils;
import com.wl.loveread.utils.SortPostTimeClass;
import com.wl.loveread.utils.ToastUtils;

import java.util.Collections;
import java.util.List;

public class CommentActivity extends BaseActivity implements CommentContract.View {

    /**
     * Key for the URL extra; callers must use this exact string.
     */
    private static final String URLTOCOMMENT = "urltocommment";
    @BindView(R.id.index_toolbar)
    Toolbar indexToolbar;
    @BindView(R.id.lv_comment)
    ListView lvComment;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_no_comment)
    LinearLayout llNoComment;

    private CommentContract.Presenter presenter;

    private String urltoComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);

        //获取新闻URL
        urltoComment = getIntent().getStringExtra(URLTOCOMMENT);

       //初始化Toolbar
        indexToolbar.setNavigationIcon(R.drawable.back_white);

        indexToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        presenter = new CommentPresenterImpl(this);
        presenter.getData(urltoComment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    public void showProgress() {
        showProgressDialog("加载中");
    }

    @Override
    public void hideProgress() {
        hidProgressDialog();
    }

    @Override
    public void serverError(String errorMsg) {
        ToastUtils.showShortToast(this,errorMsg);
    }

    @Override
    public void setData(List<CommentBean> commentBeens) {
        // The input is cleared on every load, including any reload after posting.
        etComment.setText("");
        hideProgress();
        //判断当前url评论的多少
        if (commentBeens.size()==0){
            llNoComment.setVisibility(View.VISIBLE);
            lvComment.setVisibility(View.GONE);
        }else {
            llNoComment.setVisibility(View.GONE);
            lvComment.setVisibility(View.VISIBLE);
        }
        //将评论数据按发布时间的先后，进行排序
        SortPostTimeClass sort = new SortPostTimeClass();
        // Sorts the list in place using the order defined by SortPostTimeClass.
        Collections.sort(commentBeens,sort);
        // A new adapter is built on every load and replaces the old list wholesale.
        CommentLvAdapter lvAdapter = new CommentLvAdapter(CommentActivity.this,commentBeens);
        lvComment.setAdapter(lvAdapter);
    }

    @Override
    public void postData(CommentBean commentBean) {

        // Forwards the bean to the presenter together with the current URL.
        presenter.postData(urltoComment,commentBean);
    }

    @Override
    public void successMsg(String msg) {
        hideProgress();
        ToastUtils.showShortToast(this,msg);
    }

    @OnClick({R.id.ll_no_comment, R.id.tv_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_no_comment:
                //弹出键盘
                etComment.requestFocus();
                InputMethodManager imm =(InputMethodManager)etComment.getContext ().getSystemService (Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput shows the keyboard when it is hidden.
                imm.toggleSoftInput (0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.tv_comment:
                //判断用户是否登录
                String userid = SPUtils.get(CommentActivity.this, "userid", "")+"";
                if (TextUtils.isEmpty(userid)){
                    //去登录页面
                    Intent intent = new Intent(CommentActivity.this,ThirdLoginActivity.class);
                    startActivity(intent);
                } else {
                    //获取评论文本
                    String commentText = etComment.getText().toString().trim();
                    //获取个人信息
                    CommentBean commentBean = new CommentBean();
                    // Profile fields are read from shared preferences with an empty default and
                    // converted to strings in the same way.
                    commentBean.setUserId(""+SPUtils.get(CommentActivity.this, "userid", ""));
                    commentBean.setContent(commentText);
                    commentBean.setHeadIconUrl(""+SPUtils.get(CommentActivity.this, "headicon", ""));
                    commentBean.setNewsUrl(urltoComment);
                    commentBean.setNickName(""+SPUtils.get(CommentActivity.this, "username", ""));
                    postData(commentBean);


                }
                break;
        }
    }
}
