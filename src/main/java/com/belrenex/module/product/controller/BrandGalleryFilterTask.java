/*
 * Captures a BrandGalleryActivity_, a string and four lists, and on run hands them, in constructor
 * order, to the static BrandGalleryActivity_.access$200.
 */
package com.belrenex.module.product.controller;

import java.util.List;

class BrandGalleryFilterTask
    implements Runnable
{

    /**
     * The lists are stored by reference, so changes the caller makes to them before run() executes
     * are what access$200 receives.
     */
    BrandGalleryFilterTask(BrandGalleryActivity_ brandgalleryactivity_, String s, List list, List list1, List list2, List list3)
    {
        activity = brandgalleryactivity_;
        keyword = s;
        brands = list;
        categories = list1;
        prices = list2;
        sorts = list3;
    }

    @Override
    public void run()
    {
        BrandGalleryActivity_.access$200(activity, keyword, brands, categories, prices, sorts);
    }

    final BrandGalleryActivity_ activity;
    final List brands;
    final List categories;
    final String keyword;
    final List prices;
    final List sorts;
}
