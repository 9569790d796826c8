/*
 * Handles the choice in the login error dialog. Retry hides the dialog and raises the soft
 * keyboard for the password view with forced flags. Cancel hides the dialog and opens
 * MainActivity_.
 */
package com.belrenex.module.user.account;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.widget.ConfirmResultListener;

class LoginRetryListener implements ConfirmResultListener {
    
    final LoginLogic logic;

    LoginRetryListener(LoginLogic loginLogic) {
        this.logic = loginLogic;
    }

    @Override
    public void onResult(boolean retry) {
        if (retry) {
            logic.activity.hideDialog(logic.dialog);
            
            InputMethodManager imm = (InputMethodManager) logic.activity.
                    getSystemService(Context.INPUT_METHOD_SERVICE);
         
            imm.showSoftInput(logic.activity.getPasswordView(), 
                               InputMethodManager.SHOW_FORCED);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 
                                InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        else {
            logic.activity.hideDialog(logic.dialog);
            // The login activity is not finished on cancel, so it stays beneath the main screen.
            Intent intent = new Intent(logic.activity, MainActivity_.class);
			logic.activity.startActivity(intent);
        }
    }

}
