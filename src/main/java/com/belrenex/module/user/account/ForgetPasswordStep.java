/*
 * Base class for one forgot-password step. Subclasses send their request in execute. By default
 * the button is enabled only while the edited text is non-blank after trimming.
 */
package com.belrenex.module.user.account;

import android.widget.TextView;

/**
 * 作为忘记密码的操作单元基类
 * 
 */
abstract class ForgetPasswordStep {
	final ForgetPasswordLogic logic;
	
	ForgetPasswordStep(ForgetPasswordLogic logic) {
		this.logic = logic;
	}
	
	public abstract void execute();

	public void onInputChanged(TextView textView, CharSequence text) {
		//设置按钮是否可用
		if ("".equals(text.toString().trim())) {
			logic.activity.setButtonEnabled(false);
		}
		else {
			logic.activity.setButtonEnabled(true);
		}
	}

}
