/*
 * Holds the picture detail activity, which the injector subclass assigns.
 */
package com.belrenex.module.product.logic;

import com.belrenex.module.product.controller.ProductPicDetailActivity;

public class ProductPicDetailLogic
{
    ProductPicDetailActivity activity;
}
