/*
 * Activity whose onCreate only delegates to BaseActivity, with no layout or views of its own.
 */
package com.belrenex.module.product.controller;

import android.os.Bundle;

import com.belrenex.common.BaseActivity;

public class ConsultBeforeBuyActivity  extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
