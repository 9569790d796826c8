/*
 * Activity with no members of its own; all behaviour comes from BaseActivity.
 */
package com.belrenex.module.product.controller;

import com.belrenex.common.BaseActivity;

public class SalesReturnDetailActivity extends BaseActivity {
}
