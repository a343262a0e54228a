/*
 * Feedback form with a character counter and a submit button. initWidget styles the toolbar.
 * initClick attaches a TextWatcher that keeps the counter up to date. onViewClicked, which the
 * generated binding wires to the back icon and submit button, handles leaving and submitting.
 */
package com.homework.fw.gfz.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.homework.fw.gfz.R;
import com.homework.fw.gfz.ui.base.BaseActivity;

public class IssueHelpActivity extends BaseActivity {
    ImageView mOnBack;
    TextView mTitle;
    EditText mEtInputSuggestion;
    TextView mTvCount;
    EditText mEtInputContact;
    RelativeLayout mToolLayout;

    @Override
    protected void initWidget() {
        super.initWidget();
        mOnBack.setImageResource(R.drawable.icon_back_white);
        mTitle.setText("\u95ee\u9898\u53cd\u9988");
        mTitle.setTextColor(Color.WHITE);
        mToolLayout.setBackgroundResource(R.color.colorBlue1);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                /*
                 * 监听输入框内容的改变，显示字数，超过150字时提示
                 */

                int len = s.toString().length();
                // Typing the 151st character leaves the counter at "150/150" and shows a toast on
                // that change and on every later one. The text itself is not cut.
                if (len <= 150) {
                    mTvCount.setText(len + "/150");
                } else {
                    Toast.makeText(IssueHelpActivity.this, "150\u5b57\u4ee5\u5185", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reached from both tool_back and btn_commit through IssueHelpActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_back:
                finish();
                break;
            // Only an empty suggestion is rejected; whitespace alone passes, and the contact field
            // is never checked.
            case R.id.btn_commit:

                /*
                 * 如果当前EditText中内容为空，则提示当前的editText中不能为空，否则提示用户提交成功
                 */

                if (TextUtils.isEmpty(mEtInputSuggestion.getText().toString())) {
                    Toast.makeText(IssueHelpActivity.this, "\u8bf7\u8f93\u5165\u60a8\u7684\u610f\u89c1\u6216\u5efa\u8bae", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(IssueHelpActivity.this, "\u63d0\u4ea4\u6210\u529f", Toast.LENGTH_SHORT).show();
                // Clearing the suggestion fires onTextChanged with length 0, which resets the
                // counter to "0/150".
                mEtInputSuggestion.getText().clear();
                mEtInputContact.getText().clear();
                break;

        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }


}
