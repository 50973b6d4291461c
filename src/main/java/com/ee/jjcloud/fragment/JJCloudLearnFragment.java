/*
 * Hosts a ViewPager of JJCloudLearnItemFragment pages under a tab strip, one page per entry of
 * title, each told its training type through an "fType" argument. onCreateView builds default
 * pages through initNoView. If loadShow later receives a non-empty type list, the titles are
 * replaced by its VALUE entries and initView rebuilds every page from the list's ITEM_TYPE and
 * CODE, with the tab strip hidden. Each build installs a fresh adapter and then applies the same
 * tab styling.
 */
package com.ee.jjcloud.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ee.jjcloud.JJCloudConstant;
import com.ee.jjcloud.R;
import com.ee.jjcloud.adapter.JJCloudLearnTapAdapter;
import com.ee.jjcloud.bean.JJCloudTypeCodeGsonBean;
import com.ee.jjcloud.bean.JJCloudZidianContentBean;
import com.ee.jjcloud.mvp.learnfragment.JJCloudLearnPresenter;
import com.ee.jjcloud.mvp.learnfragment.JJCloudLearnView;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.androidbase.widget.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class JJCloudLearnFragment extends MvpFragment<JJCloudLearnPresenter> implements JJCloudLearnView {
	TabPageIndicator indicator;
	ViewPager viewpager;
    private View mView;
    /**
     * Carries the current type from one loop pass to the next, so an index the loop does not set
     * reuses the previous value.
     */
    private  String fType = "1";
	private  String crsLarer = "";
    private List<JJCloudZidianContentBean> contentBeanList;
    /**
     * The other init methods append to this list without clearing it, adding pages after the
     * existing ones. initView clears it first.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Starts as the same array JJCloudConstant.title refers to, so the title[i] assignments in the
     * init methods change that shared array too; loadShow replaces the reference with a new array
     * instead.
     */
    private String[] title = JJCloudConstant.title;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A cached view is detached from its old parent before reuse, since a View can belong to
		// only one parent.
		if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
		mView = inflater.inflate(R.layout.fragment_jjcloud_learn, container, false);
		initFindViewByID();
        initData();
		return mView;
	}

	private void initFindViewByID() {
		indicator = (TabPageIndicator) mView.findViewById(R.id.tabsCourseData);
		viewpager = (ViewPager) mView.findViewById(R.id.viewpager);
	}
	private void initData(){
		initNoView();
    }

	private  void initChenZhouView(){
		for (int i = 0; i < title.length; i++) {
			Bundle bundle = new Bundle();
			if(i == 0){
				title[i] = "全员培训";
				fType = "3";
			}else if(i == 1){
				title[i] = "专项培训";
				fType = "2";
			}else if(i == 2){
				title[i] = "区县级培训";
				fType = "10";
			}
			bundle.putString("fType",fType);
			JJCloudLearnItemFragment fragment = new JJCloudLearnItemFragment();
			fragment.setArguments(bundle);
			mFragments.add(fragment);
		}

		JJCloudLearnTapAdapter adapter = new JJCloudLearnTapAdapter(getChildFragmentManager(),
				mFragments
				, title);
		viewpager.setAdapter(adapter);
		viewpager.setOffscreenPageLimit(1);
		indicator.setViewPager(viewpager);
		setTabPagerIndicator();
	}
	private  void initShenzhenView(){
		for (int i = 0; i < title.length; i++) {
			Bundle bundle = new Bundle();
			if(i == 0){
				title[i] = "全员培训";
				fType = "1";
			}else if(i == 2){
				title[i] = "区级培训";
				fType = "3";
			}
			bundle.putString("fType",fType);
			JJCloudLearnItemFragment fragment = new JJCloudLearnItemFragment();
			fragment.setArguments(bundle);
			mFragments.add(fragment);
		}

		JJCloudLearnTapAdapter adapter = new JJCloudLearnTapAdapter(getChildFragmentManager(),
				mFragments
				, title);
		viewpager.setAdapter(adapter);
		viewpager.setOffscreenPageLimit(1);
		indicator.setViewPager(viewpager);
		setTabPagerIndicator();
	}

	private void initNoView() {
		// Indices 0, 1 and 2 map to fType "1", "4" and "3"; a fourth or later title would keep its
		// existing text and reuse fType "3" from the previous pass.
		for (int i = 0; i < title.length; i++) {
			Bundle bundle = new Bundle();
			if(i == 0){
				title[i] = "全员培训";
				fType = "1";
			}else if(i == 1){
				title[i] = "专项培训";
				fType = "4";
			}else if(i == 2){
				title[i] = "区级培训";
				fType = "3";
			}
			bundle.putString("fType",fType);
			JJCloudLearnItemFragment fragment = new JJCloudLearnItemFragment();
			fragment.setArguments(bundle);
			mFragments.add(fragment);
		}
		JJCloudLearnTapAdapter adapter = new JJCloudLearnTapAdapter(getChildFragmentManager(),
				mFragments
				, title);
		viewpager.setAdapter(adapter);
		// An offscreen limit of 1 keeps one page on each side of the current page alive.
		viewpager.setOffscreenPageLimit(1);
		indicator.setViewPager(viewpager);
		setTabPagerIndicator();
	}
    private void initView(){
        mFragments.clear();
        for (int i = 0; i < title.length; i++) {
            Bundle bundle = new Bundle();
                // title was just built from contentBeanList in loadShow, so index i is in range;
                // each page gets the item's ITEM_TYPE as fType and its CODE as CRS_LAYER.
                fType = contentBeanList.get(i).getITEM_TYPE();
				crsLarer = contentBeanList.get(i).getCODE();
                bundle.putString("fType",fType);
				bundle.putString("CRS_LAYER",crsLarer);
                JJCloudLearnItemFragment fragment = new JJCloudLearnItemFragment();
                fragment.setArguments(bundle);
                mFragments.add(fragment);
        }
        JJCloudLearnTapAdapter adapter = new JJCloudLearnTapAdapter(getChildFragmentManager(),
                mFragments
                , title);
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(1);
        indicator.setViewPager(viewpager);
		// With types from the server the tab strip is hidden, though setViewPager and the styling
		// are still applied.
		indicator.setVisibility(View.GONE);
        setTabPagerIndicator();
    }

	private  void initQinZhouView(){
			Bundle bundle = new Bundle();
		fType = "5";
		crsLarer = "";
		bundle.putString("fType","5");
		bundle.putString("CRS_LAYER",crsLarer);
		JJCloudLearnItemFragment fragment = new JJCloudLearnItemFragment();
		fragment.setArguments(bundle);
		mFragments.add(fragment);
			JJCloudLearnTapAdapter adapter = new JJCloudLearnTapAdapter(getChildFragmentManager(),
				mFragments
				, title);
		viewpager.setAdapter(adapter);
		viewpager.setOffscreenPageLimit(1);
		indicator.setVisibility(View.GONE);
		setTabPagerIndicator();
	}

	/**
	 * Styling only; each builder calls it after the adapter has been set on the pager.
	 */
	private void setTabPagerIndicator() {
		indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_NOSAME);
		indicator.setDividerColor(android.R.color.transparent);
		indicator.setTextColor(Color.parseColor("#333333"));
		indicator.setTextSize(PXtoDPTools.sp2px(getActivity(), 14));
		indicator.setIndicatorColor(Color.parseColor("#369900"));
		indicator.setTextColorSelected(Color.parseColor("#369900"));

	}

	@Override
	protected JJCloudLearnPresenter createPresenter() {
		return new JJCloudLearnPresenter(this);
	}


	@Override
	public void loadShow(JJCloudTypeCodeGsonBean typeCodeGsonBean) {
		// A null or empty result keeps the pages already built.
		if(typeCodeGsonBean.getRESULT_LIST()!=null && typeCodeGsonBean.getRESULT_LIST().size()>0) {
            contentBeanList = typeCodeGsonBean.getRESULT_LIST();
            List<String> titleStr = new ArrayList<>();
            for (int i = 0; i < contentBeanList.size(); i++) {
                titleStr.add(contentBeanList.get(i).getVALUE());
            }
            // The new array becomes the tab labels, and its length sets how many pages initView
            // builds.
            title = (String[])titleStr.toArray(new String[titleStr.size()]);
            initView();
        }
	}




	/**
	 * Failures are ignored, leaving the default pages in place.
	 */
	@Override
	public void getDataFail(String msg) {

	}

	@Override
	public void showLoading() {

	}
	@Override
	public void hideLoading() {

	}
}
