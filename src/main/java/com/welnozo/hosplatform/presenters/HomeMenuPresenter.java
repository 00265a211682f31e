/*
 * Builds the home screen's menu grid inside a given container from a list of row configurations,
 * one row per configuration. The row type picks the layout: one large tile, two small tiles
 * weighted 1:2 or 2:1, or, for any other type, up to three equal tiles. Every tile created is kept
 * in a list, so appointment, queue and enable-state updates can later be pushed to all tiles at
 * once. Tile clicks go through one private relay to an optional listener, which is read at click
 * time and so may be set after construction.
 */
package com.welnozo.hosplatform.presenters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.custom.view.home.HomeMenuLarge;
import com.welnozo.hosplatform.custom.view.home.HomeMenuSmall;
import com.welnozo.hosplatform.custom.view.home.HomeMenuView;
import com.welnozo.hosplatform.enums.HomeMenuRowsType;
import com.welnozo.hosplatform.listener.OnHomeMenuItemClickListener;
import com.welnozo.hosplatform.model.LastAppointmentModel;
import com.welnozo.hosplatform.model.LastQueueModel;
import com.welnozo.hosplatform.model.MenuConfigModel;
import com.welnozo.hosplatform.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuPresenter {

    /**
     * Parent the rows are added to; it is cleared and refilled when the presenter is built.
     */
    private ViewGroup mContainer;
    private HomeActivity mActivity;
    private OnHomeMenuItemClickListener mListener;
    private ArrayList<MenuConfigModel> mMenuConfigList;
    /**
     * Every tile created, in layout order, used by the broadcast setters. Row LinearLayouts are
     * not stored here.
     */
    private List<HomeMenuView> mMenuViews;

    public HomeMenuPresenter(HomeActivity mActivity, ViewGroup mContainer, ArrayList<MenuConfigModel> menuConfigList) {
        this.mActivity = mActivity;
        this.mContainer = mContainer;
        this.mMenuConfigList = menuConfigList;

        // Rows are built at once in the constructor, so the config list must be complete before
        // the presenter is made.
        initializeUI();
        initializeListener();
    }


    private void initializeUI() {
        // Clears the container first so that building again into the same container does not add
        // duplicate rows.
        mContainer.removeAllViews();
        mMenuViews = new ArrayList<>();

        for (MenuConfigModel menuConfig : mMenuConfigList) {
            // Any type that does not match the three named cases falls through to the three-tile
            // layout.
            switch (HomeMenuRowsType.fromNumber(menuConfig.getMenuType())) {
                case ONE_PART:
                    setOnePart(menuConfig);
                    break;
                case TWO_PART_ONE:
                    setTwoPartOne(menuConfig);
                    break;
                case ONE_PART_TWO:
                    setOnePartTwo(menuConfig);
                    break;
                default:
                    setThreePart(menuConfig);
                    break;
            }
        }
    }

    private void initializeListener() {

    }

    public void setOnItemClickListener(OnHomeMenuItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Drops the click when no listener is set.
     */
    private void onItemMenuClicked(View v, MenuModel model) {
        if (mListener != null) {
            mListener.onItemClick(v, model);
        }
    }

    /**
     * A config with a null or empty model list adds no row.
     */
    private void setOnePart(MenuConfigModel menuConfig) {
        if (menuConfig.getMenuModelList() != null && menuConfig.getMenuModelList().size() > 0) {
            // Add Large Menu Layout into Container
            for (MenuModel model : menuConfig.getMenuModelList()) {
                final HomeMenuLarge largeMenu = new HomeMenuLarge(mActivity, model);
                mContainer.addView(largeMenu);
                mMenuViews.add(largeMenu);

                largeMenu.setOnMenuClickListener(new HomeMenuView.OnMenuClickListener() {
                    @Override
                    public void onItemClick(HomeMenuView view, MenuModel model) {
                        onItemMenuClicked(view, model);
                    }
                });
                largeMenu.setShowName(model.isShowName());

                // Stops after the first model, so a one-part row shows a single large tile however
                // many models the config holds.
                break;
            }
        }
    }

    private void setOnePartTwo(MenuConfigModel menuConfig) {
        if (menuConfig.getMenuModelList() != null && menuConfig.getMenuModelList().size() > 0) {
            // Add a horizontal row of small menus into Container
            LinearLayout menuLayout = new LinearLayout(mActivity);
            menuLayout.setOrientation(LinearLayout.HORIZONTAL);
            // With a weight sum of 3, the tile weights below are thirds of the row width.
            menuLayout.setWeightSum(3f);
            mContainer.addView(menuLayout);

            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            menuLayout.setLayoutParams(layoutParams1);

            int count = 0;
            for (MenuModel model : menuConfig.getMenuModelList()) {
                final HomeMenuSmall smallMenu = new HomeMenuSmall(mActivity, model);
                menuLayout.addView(smallMenu);

                // The cast works because addView gave the tile a default LinearLayout.LayoutParams
                // from its parent.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) smallMenu.getLayoutParams();
                // Zero width lets the weight alone decide each tile's share of the row.
                layoutParams.width = 0;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The first tile gets weight 1 and the second weight 2, giving a one-third and
                // two-thirds split.
                layoutParams.weight = (count % 2 == 0) ? 1 : 2;
                // Only tiles after the first get a left margin, so the spacing falls between tiles
                // and not at the row edge.
                layoutParams.leftMargin = count > 0 ? smallMenu.getSpaceMargin() : 0;
                smallMenu.setLayoutParams(layoutParams);

                smallMenu.setOnMenuClickListener(new HomeMenuView.OnMenuClickListener() {
                    @Override
                    public void onItemClick(HomeMenuView view, MenuModel model) {
                        onItemMenuClicked(view, model);
                    }
                });
                smallMenu.setShowName(model.isShowName());
                mMenuViews.add(smallMenu);

                count++;
                // Caps the row at two tiles; any further models are ignored.
                if (count >= 2)
                    break;
            }
        }
    }

    private void setTwoPartOne(MenuConfigModel menuConfig) {
        if (menuConfig.getMenuModelList() != null && menuConfig.getMenuModelList().size() > 0) {
            // Add a horizontal row of small menus into Container
            LinearLayout menuLayout = new LinearLayout(mActivity);
            menuLayout.setOrientation(LinearLayout.HORIZONTAL);
            menuLayout.setWeightSum(3f);
            mContainer.addView(menuLayout);

            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            menuLayout.setLayoutParams(layoutParams2);

            int count = 0;
            for (MenuModel model : menuConfig.getMenuModelList()) {
                final HomeMenuSmall smallMenu = new HomeMenuSmall(mActivity, model);
                menuLayout.addView(smallMenu);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) smallMenu.getLayoutParams();
                layoutParams.width = 0;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The reverse of setOnePartTwo: the first tile gets weight 2 and the second weight
                // 1, a two-thirds and one-third split.
                layoutParams.weight = (count % 2 == 0) ? 2 : 1;
                layoutParams.leftMargin = count > 0 ? smallMenu.getSpaceMargin() : 0;
                smallMenu.setLayoutParams(layoutParams);

                smallMenu.setOnMenuClickListener(new HomeMenuView.OnMenuClickListener() {
                    @Override
                    public void onItemClick(HomeMenuView view, MenuModel model) {
                        onItemMenuClicked(view, model);
                    }
                });
                smallMenu.setShowName(model.isShowName());
                mMenuViews.add(smallMenu);

                count++;
                if (count >= 2)
                    break;
            }
        }
    }

    private void setThreePart(MenuConfigModel menuConfig) {
        if (menuConfig.getMenuModelList() != null && menuConfig.getMenuModelList().size() > 0) {
            // Add a horizontal row of small menus into Container
            LinearLayout menuLayout = new LinearLayout(mActivity);
            menuLayout.setOrientation(LinearLayout.HORIZONTAL);
            menuLayout.setWeightSum(3f);
            mContainer.addView(menuLayout);

            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            menuLayout.setLayoutParams(layoutParams3);

            int count = 0;
            for (MenuModel model : menuConfig.getMenuModelList()) {
                final HomeMenuSmall smallMenu = new HomeMenuSmall(mActivity, model);
                menuLayout.addView(smallMenu);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) smallMenu.getLayoutParams();
                layoutParams.width = 0;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Three tiles of weight 1 fill the weight sum of 3 in equal thirds; with fewer
                // models the row is left partly empty.
                layoutParams.weight = 1;
                layoutParams.leftMargin = count > 0 ? smallMenu.getSpaceMargin() : 0;
                smallMenu.setLayoutParams(layoutParams);

                smallMenu.setOnMenuClickListener(new HomeMenuView.OnMenuClickListener() {
                    @Override
                    public void onItemClick(HomeMenuView view, MenuModel model) {
                        onItemMenuClicked(view, model);
                    }
                });
                mMenuViews.add(smallMenu);
                smallMenu.setShowName(model.isShowName());

                count++;
                // Caps the row at three tiles.
                if (count >= 3)
                    break;
            }
        }
    }

    /**
     * Pushes the same appointment to every tile, and each tile decides whether to show it. A null
     * appointment switches every tile to its no-appointment state instead.
     */
    public void setAppointment(LastAppointmentModel appointment) {
        if (mMenuViews != null && mMenuViews.size() > 0) {
            for (HomeMenuView menuView : mMenuViews) {
                if (appointment != null) {
                    menuView.setAppointment(appointment);
                } else {
                    menuView.setNoAppointment();
                }
            }
        }
    }

    /**
     * Works like setAppointment: a null queue calls setNoQueue on every tile.
     */
    public void setQueue(LastQueueModel queue) {
        if (mMenuViews != null && mMenuViews.size() > 0) {
            for (HomeMenuView menuView : mMenuViews) {
                if (queue != null) {
                    menuView.setQueue(queue);
                } else {
                    menuView.setNoQueue();
                }
            }
        }
    }

    /**
     * Applies the same enabled flag to every tile; with no tiles built it does nothing.
     */
    public void setAppointmentEnabled(boolean enabled) {
        if (mMenuViews != null && mMenuViews.size() > 0) {
            for (HomeMenuView menuView : mMenuViews) {
                menuView.setAppointmentEnabled(enabled);
            }
        }
    }
}
