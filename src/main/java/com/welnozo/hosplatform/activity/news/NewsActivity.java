/*
 * Loads news items through SystemConnectionManager into a RecyclerView. When an item with a
 * non-empty link is tapped, it sends two Firebase analytics events and opens the link in
 * WebSiteActivity. A spinner is shown while loading, and every callback path dismisses it. Null
 * responses, empty lists, non-200 codes and request errors show a ScbAlert. A broadcast receiver
 * for the "OPEN_NEW_ACTIVITY" action starts HomeActivity. It is registered in onResume and removed
 * in onPause, so it reacts only while the screen is in the foreground.
 */
package com.welnozo.hosplatform.activity.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.common.WebSiteActivity;
import com.welnozo.hosplatform.adapter.NewsAdapter;
import com.welnozo.hosplatform.databinding.ActivityNewsBinding;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.NewsModel;
import com.welnozo.hosplatform.model.NewsResponse;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Passed as the screen name, the first argument of every analytics event sent from this
     * screen.
     */
    private static final String VIEW_NAME = "NewsAnnouncement";
    private ActivityNewsBinding binding;
    private KProgressHUD hud;

    private NewsAdapter newsAdapter;

    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);

        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        initialEvent();
        loadNews();

        // Starts HomeActivity on each matching broadcast without finishing this activity.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent launchIntent = new Intent(NewsActivity.this, HomeActivity.class);
                startActivity(launchIntent);
            }
        };
        // Matches only broadcasts whose action equals this exact string.
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter contents
        // change.
        binding.rvNews.setHasFixedSize(true);
        binding.rvNews.setLayoutManager(new LinearLayoutManager(this));
    }

    private void loadNews() {
        if (!hud.isShowing()) {
            hud.show();
        }
        SystemConnectionManager connection = new SystemConnectionManager(this, false);
        connection.callGetSystemNews(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    NewsResponse data = (NewsResponse) response;
                    if (data.getCode() == 200) {
                        List<NewsModel> newsModelList = data.getNewsModelList();
                        // A null or empty list is reported with the server's message instead of
                        // showing an empty list.
                        if (newsModelList != null && newsModelList.size() != 0) {
                            hud.dismiss();
                            setNewsItem(newsModelList);
                        } else {
                            showAlertMessage(data.getMessage());
                        }
                    } else {
                        showAlertMessage(data.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onRequestError(String msg) {
                showAlertMessage(msg);
            }

            @Override
            public void onTokenExpire(String msg) {
                // The spinner is dismissed here because this path does not go through
                // lossConnection or showAlertMessage.
                hud.dismiss();
                new Utility(NewsActivity.this).showDuplicateLoginDialog(msg);
            }
        });
    }

    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }

    private void showAlertMessage(String msg) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(msg);

    }

    /**
     * The click handler reads from the same list given to the adapter, so the clicked position
     * indexes it directly.
     */
    private void setNewsItem(List<NewsModel> newsModelList) {
        newsAdapter = new NewsAdapter(newsModelList, this, new NewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //open website
                String nameLookUp = newsModelList.get(position).getName();
                String linkLookUp = newsModelList.get(position).getLink();
                // An empty link makes the tap do nothing at all: no analytics and no navigation.
                if (!linkLookUp.equals("")) {

                    // The user-id variant is used when a non-empty API token is stored, and the
                    // anonymous variant otherwise; openWebSitePage makes the same choice.
                    if (!StoreData.with(NewsActivity.this).getApiToken().equals("")) {
                        new MyFirebaseAnalytics(NewsActivity.this).sendAnalyticWithUserId(VIEW_NAME, "037", "Link|" + linkLookUp);
                    } else {
                        new MyFirebaseAnalytics(NewsActivity.this).sendAnalyticNonUserId(VIEW_NAME, "037", "Link|" + linkLookUp);
                    }
                    // openWebSitePage sends its own "032" event, so one tap produces two events:
                    // "037" with the link, then "032" with the link and name.
                    openWebSitePage(nameLookUp, linkLookUp);
                }
            }
        });
        binding.rvNews.setAdapter(newsAdapter);
    }

    private void openWebSitePage(String name, String link) {

        if (!StoreData.with(this).getApiToken().equals("")) {
            // The detail joins the two pairs with a comma, e.g. link a and name b give
            // "Link|a,Catalog|b".
            new MyFirebaseAnalytics(this).sendAnalyticWithUserId(VIEW_NAME, "032", "Link|" + link + "," + "Catalog|" + name);
        } else {
            new MyFirebaseAnalytics(this).sendAnalyticNonUserId(VIEW_NAME, "032", "Link|" + link + "," + "Catalog|" + name);
        }

        Intent intent = new Intent(this, WebSiteActivity.class);
        intent.putExtra("NAME", name);
        intent.putExtra("LINK", link);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregisterReceiver in onPause, so broadcasts sent while the screen is paused
        // are not received.
        registerReceiver(mReceiver, mIntentFilter);
    }

    @Override
    protected void onPause() {
        // mReceiver is always set in onCreate, so every pause removes the registration made in the
        // matching onResume.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
