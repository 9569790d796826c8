/*
 * Fragment showing one guide page: newInstance stores the page index in its arguments under
 * whichPage, onCreate reads it back into page, and onCreateView picks that page's image and title.
 * Instances must come from newInstance, because onCreate reads the arguments directly.
 */
package com.belrenex.module.user.controller;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.belrenex.R;

public class GuidePageFragment extends Fragment {

  /**
   * Page index read in onCreate; the default 0 is overwritten before onCreateView runs, since the
   * fragment lifecycle calls onCreate first.
   */
  private int page = 0;

  public static GuidePageFragment newInstance(final int page) {
    final GuidePageFragment pageFragment = new GuidePageFragment();
    final Bundle bundle = new Bundle();
    bundle.putInt("whichPage", page);
    pageFragment.setArguments(bundle);
    return pageFragment;
  }

  @Override
  public View onCreateView(final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {

    final View contentView = inflater.inflate(R.layout.fragment_guide, null);
    final ImageView guideImage = (ImageView) contentView.findViewById(R.id.image);
    final TextView guideText = (TextView) contentView.findViewById(R.id.tv_title);
    // Indices 0 to 3 each have their own image and title; any other value falls back to page 0's
    // content.
    switch (page) {
      case 0:
        guideImage.setImageResource(R.drawable.guide_page_1);
        guideText.setText("灯饰城火热上线");
        break;
      case 1:
        guideImage.setImageResource(R.drawable.guide_page_2);
        guideText.setText("购物送飞币，飞币抵现金");
        break;
      case 2:
        guideImage.setImageResource(R.drawable.guide_page_3);
        guideText.setText("飞粉等级体系上线\n等级越高，特权越多");
        break;
      case 3:
        guideImage.setImageResource(R.drawable.guide_page_4);
        guideText.setText("购物车页面升级\n体验更人性化的交互");
        break;
      default:
        guideImage.setImageResource(R.drawable.guide_page_1);
        guideText.setText("灯饰城火热上线");
    }
    return contentView;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments are kept when the fragment is re-created, so the same page is restored after a
    // configuration change.
    page = getArguments().getInt("whichPage");
  }
}
