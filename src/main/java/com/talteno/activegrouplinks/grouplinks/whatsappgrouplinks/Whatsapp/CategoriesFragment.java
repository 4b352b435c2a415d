/*
 * Builds the category grid: each time the view is created it fills two parallel lists, a display
 * name and an image URL per category, and hands both to CategoriesAdapter, which is set on a
 * grid-laid RecyclerView. The lists are index-aligned, so entry i of the names belongs with entry
 * i of the images. Nothing is fetched here; all category data is fixed in code.
 */
package com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.Whatsapp;

import android.support.v4.app.d_2;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapters.CategoriesAdapter;

import com.talteno.activegrouplinks.grouplinks.R;

import java.util.ArrayList;

/**
 * All of this fragment's work happens in a(), which inflates fragment_categories, builds the two
 * lists and wires the grid.
 */
public final class CategoriesFragment extends d_2 {


    /**
     * Category labels, parallel to categoryImages by index; both lists are created anew on each
     * a() call, so creating the view again does not duplicate entries.
     */
    private ArrayList<String> categoryNames;
        /**
         * Image URLs in the same order as categoryNames; both lists hold 21 entries and must keep
         * the same length and order, or a label would be paired with another category's picture.
         */
        private ArrayList<String> categoryImages;
        RecyclerView categoriesRecycler;
        @Override
        public final View a(LayoutInflater inflater, ViewGroup container) {
            // Inflated with attachToRoot false, so the view is returned unattached and the caller
            // of a() decides where it goes.
            View view = inflater.inflate(R.layout.fragment_categories, container, false);
            categoryNames = new ArrayList<>();
            categoryImages = new ArrayList<>();

            // Order here is display order, and the image for each name is added at the same
            // position in the block below, e.g. the fifth name pairs with the fifth URL.
            categoryNames.add("18+ ADULT");
            categoryNames.add("BUSINESS & FINANCE");
            categoryNames.add("VIDEO & AUDIO");
            categoryNames.add("BUY & SELL");
            categoryNames.add("DATING & LOVE");
            categoryNames.add("FINESS & HEALTH & YOGA");
            categoryNames.add("PETS & ANIMALS ");
            categoryNames.add("ART & DESIGN");
            categoryNames.add("NEW FRIENDS");
            categoryNames.add("FUNNY");
            categoryNames.add("EDUCATION & SCHOOL");
            categoryNames.add("ENTERTAINMENTS");
            categoryNames.add("FOOD & DRINKS");
            categoryNames.add("NEWS & POLITICS");
            categoryNames.add("SPORTS");
            categoryNames.add("SPIRITUAL");
            categoryNames.add("COMMUNITY");
            categoryNames.add("PLACES & TRAVELS");
            categoryNames.add("SCIENCE & TECHNOLOGY");
            categoryNames.add("MEDICAL");
            categoryNames.add("OTHER");

            // One URL per name above, in the same order; changing a category means editing both
            // blocks at the same index.
            categoryImages.add("https://i.pinimg.com/236x/25/3a/d7/253ad7e6954b8a014f87b3181905a124--local-girls-indian-girls.jpg");
            categoryImages.add("https://www.companybug.com/wp-content/uploads/2018/05/Business-Finance.jpg");
            categoryImages.add("http://cookiewp.com/wp-content/uploads/2014/02/sound_video_recorder.jpg" );
            categoryImages.add("https://static-news.moneycontrol.com/static-mcnews/2017/03/BUY_Sell_BUY_Sell1-770x433.jpg");
            categoryImages.add("https://www.youngisthan.in/wp-content/uploads/2018/02/dating.jpg");
            categoryImages.add("https://img.etimg.com/thumb/msid-67525345,width-643,imgsize-626762,resizemode-4/fitness-group-bodyweight-training_gettyimages.jpg");
            categoryImages.add("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRwEyy25u34Zb0ub6pdxIROgf8HLlr1xb5Irn56vUZbPcLcsmHl0w");
            categoryImages.add("http://www.wallcoo.net/flower/artistic_flower_design_background/wallpapers/1280x1024/Design_art_flower_artistic_flower_illustration_PSD_HCHH_1019.jpg");
            categoryImages.add("https://www.thestatesman.com/wp-content/uploads/2017/09/friends.jpg");
            categoryImages.add("https://i.cbc.ca/1.3504487.1479837941!/fileImage/httpImage/image.jpg_gen/derivatives/16x9_780/emoji.jpg");
            categoryImages.add("https://fee.org/media/13483/1-shutterstock_102586190.jpg?center=0.17333333333333334,0.65111111111111108&mode=crop&width=1920&rnd=131303473500000000");
            categoryImages.add("http://www.kuausmedia.com/images/160.png");
            categoryImages.add("https://s3.drafthouse.com/images/made/Alamo-Menu-June-2015-154_1280_720_81_s_c1.jpg");
            categoryImages.add("https://www.sgvcitywatch.com/uploads/3/9/2/7/39274377/dreamstime-breaking-newsc_305_orig.jpg");
            categoryImages.add("http://www.discovercomo.com/wp-content/uploads/2016/07/sports-balls-e1442215759524.jpg");
            categoryImages.add("https://s3-ap-south-1.amazonaws.com/soulveda-media-prod/wp-content/uploads/2018/10/03145335/MYS_Spiritual-Quotient-776x620.jpg");
            categoryImages.add("http://alittlecampy.com/wp-content/uploads/2018/01/community.jpg");
            categoryImages.add("https://cdn1.goibibo.com/t_tg_fs/punjab-amritsar-148314240631-orijgp.jpg");
            categoryImages.add("https://rockresearch.com/wp-content/uploads/2017/11/event_technology.jpg");
            categoryImages.add("https://www.ultrasoundtechnicianschools.com/img/types-of-medical-imaging.jpg");
            categoryImages.add("https://iamother.com/wp-content/uploads/2017/05/tc.png");

            // Looked up on the inflated view rather than the activity, because that view is not
            // attached to anything yet.
            categoriesRecycler = view.findViewById(R.id.Categories_Recycler);
            GridLayoutManager gridLayout = new GridLayoutManager();
            categoriesRecycler.setLayoutManager(gridLayout);
            // Images are passed before names, so swapping the two lists here would swap what the
            // adapter receives in each position.
            CategoriesAdapter categoriesAdapter = new CategoriesAdapter(e(),categoryImages,categoryNames);
            categoriesRecycler.setAdapter(categoriesAdapter);
            return view;
        }
}
