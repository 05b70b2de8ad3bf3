/*
 * Shows a five-star rating screen. Each star tap fills that star and every star before it, empties
 * the rest, and stores the chosen score in count. The confirm layout then reads count: scores 1 to
 * 3 only show a thank-you toast, and 4 or 5 open this app's store listing through rate_app. The
 * decline layout goes through back-press handling. reSize applies fixed sizes to the popup, stars,
 * logo and both buttons right after the content view is set.
 */
package com.lanlevel.bluetoothpairauto;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.ActivityRateAppBinding;

public class RateAppActivity extends BaseActivity {

    Context context;
    ActivityRateAppBinding binding;
    /**
     * As an int field this starts at 0 and stays 0 until a star is tapped; afterwards it is only
     * ever set to 1 through 5.
     */
    int count;         //rate 1-3 thank you  rate 4-5 rate playstore

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityRateAppBinding.inflate(getLayoutInflater());
        HelperResizer.FS((Activity) context);

        View view = binding.getRoot();
        setContentView(view);
        // reSize reads the binding views and the context field, so it must run after both are
        // assigned above.
        reSize();

        // Every star listener repaints all five stars, not just the tapped one. So tapping star 4
        // and then star 2 leaves stars 1 and 2 pressed, stars 3 to 5 unpressed, and count equal to
        // 2.
        binding.rateStar1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.rateStar1.setImageResource(R.drawable.star_press);
                binding.rateStar2.setImageResource(R.drawable.star_unpress);
                binding.rateStar3.setImageResource(R.drawable.star_unpress);
                binding.rateStar4.setImageResource(R.drawable.star_unpress);
                binding.rateStar5.setImageResource(R.drawable.star_unpress);
                count = 1;
            }
        });

        binding.rateStar2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.rateStar1.setImageResource(R.drawable.star_press);
                binding.rateStar2.setImageResource(R.drawable.star_press);
                binding.rateStar3.setImageResource(R.drawable.star_unpress);
                binding.rateStar4.setImageResource(R.drawable.star_unpress);
                binding.rateStar5.setImageResource(R.drawable.star_unpress);
                count = 2;
            }
        });

        binding.rateStar3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.rateStar1.setImageResource(R.drawable.star_press);
                binding.rateStar2.setImageResource(R.drawable.star_press);
                binding.rateStar3.setImageResource(R.drawable.star_press);
                binding.rateStar4.setImageResource(R.drawable.star_unpress);
                binding.rateStar5.setImageResource(R.drawable.star_unpress);
                count = 3;
            }
        });

        binding.rateStar4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.rateStar1.setImageResource(R.drawable.star_press);
                binding.rateStar2.setImageResource(R.drawable.star_press);
                binding.rateStar3.setImageResource(R.drawable.star_press);
                binding.rateStar4.setImageResource(R.drawable.star_press);
                binding.rateStar5.setImageResource(R.drawable.star_unpress);
                count = 4;
            }
        });

        binding.rateStar5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.rateStar1.setImageResource(R.drawable.star_press);
                binding.rateStar2.setImageResource(R.drawable.star_press);
                binding.rateStar3.setImageResource(R.drawable.star_press);
                binding.rateStar4.setImageResource(R.drawable.star_press);
                binding.rateStar5.setImageResource(R.drawable.star_press);
                count = 5;
            }
        });


        binding.yesRateLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A count of 0, meaning no star was chosen yet, matches neither branch, so tapping
                // confirm then does nothing. The screen also stays open after the toast.
                if (count>0 && count <=3)
                {
                    Toast.makeText(context, R.string.thank_you, Toast.LENGTH_SHORT).show();
                }
                else if (count >=4  && count <=5)
                {
                    // Passes the activity itself as the context, so the store or browser screen is
                    // launched from this activity.
                    rate_app(context);
                }


            }
        });
        binding.noThanksLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the back-press path rather than calling finish directly, so any back
                // handling inherited through BaseActivity also applies.
                onBackPressed();
            }
        });


    }

    /**
     * Static so any screen with a Context can send the user to the listing. The market: scheme
     * only resolves when an installed app handles it. When none does, startActivity throws
     * ActivityNotFoundException and the catch opens the same listing as an https web link instead.
     */
    public static void rate_app(Context mcontext) {
        try {
            // getPackageName supplies this app's own id, so both links point at this app's listing
            // rather than a fixed one.
            mcontext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mcontext.getPackageName())));
        } catch (ActivityNotFoundException unused) {
            mcontext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mcontext.getPackageName())));
        }
    }

    private void reSize() {

        HelperResizer.getheightandwidth(context);
        // Sizes are fixed width and height pairs. The popup gets 904 by 962, each star 100 by 100,
        // the logo 518 by 518, and both buttons share 750 by 135.
        HelperResizer.setSize(binding.ratePopupLayout, 904, 962, true);
        HelperResizer.setSize(binding.rateStar1, 100, 100, true);
        HelperResizer.setSize(binding.rateStar2, 100, 100, true);
        HelperResizer.setSize(binding.rateStar3, 100, 100, true);
        HelperResizer.setSize(binding.rateStar4, 100, 100, true);
        HelperResizer.setSize(binding.rateStar5, 100, 100, true);
        HelperResizer.setSize(binding.rateLogo, 518, 518, true);
        HelperResizer.setSize(binding.noThanksLayout, 750, 135, true);
        HelperResizer.setSize(binding.yesRateLayout, 750, 135, true);


    }
}
