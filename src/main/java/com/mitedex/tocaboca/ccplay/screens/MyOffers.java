/*
 * Shows a loading dialog that cannot be cancelled, wires or hides the continue control depending
 * on MainApplication.adsEnabled, creates the offers adapter and layout manager, and starts an
 * uncached Volley GET to the address lookup URL. The success and error handlers both receive this
 * activity. Its fields are public, so those handlers and other code given the activity can read
 * and replace them.
 */
package com.mitedex.tocaboca.ccplay.screens;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitedex.tocaboca.ccplay.MainApplication;
import com.mitedex.tocaboca.ccplay.R;

import ui.BaseActivity;

import adapters.OffersAdapter;

import app.ads.OffersDismissListener;
import app.ads.OffersStringResponseListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class MyOffers extends BaseActivity {

    public LinearLayout continueLayout;
    public RecyclerView offersList;
    public AlertDialog loadingDialog;
    public OffersAdapter offersAdapter;

    public RecyclerView.LayoutManager offersLayoutManager;

    public String ipAddress;
    /**
     * Starts at 0, and nothing in this class changes it.
     */
    public int offersState = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_offers);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.loading_dialog, null);
        dialogBuilder.setView(dialogView);
        loadingDialog = dialogBuilder.create();
        // Back and outside taps cannot dismiss it, so it stays up until code elsewhere closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();


        continueLayout = findViewById(R.id.ll_continue);

        if (MainApplication.adsEnabled) {
            continueLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Start is opened without finishing this activity, and
                    // overridePendingTransition(0, 0) removes the transition animation.
                    startActivity(new Intent(MyOffers.this, Start.class));
                    overridePendingTransition(0, 0);
                }
            });
        }
        else {
            continueLayout.setVisibility(View.GONE);
        }

        offersList = findViewById(R.id.recyclerOffers);

        offersAdapter = new OffersAdapter(this);
        // Neither the adapter nor the layout manager is attached to offersList here.
        offersLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // A new queue is created on every onCreate.
        RequestQueue queue = Volley.newRequestQueue(this);
        Request<String> stringRequest = new StringRequest(Request.Method.GET, getString(R.string.address_lookup_url),
                new OffersStringResponseListener(this), new OffersDismissListener(this));
        // Caching is off so that each visit fetches a fresh response.
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
    }


    /**
     * Does not call super, so the back key neither finishes this screen nor leaves it.
     */
    @Override
    public void onBackPressed() {
        // Back presses are ignored on this screen.
    }
}
