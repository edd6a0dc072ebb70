/*
 * Shows the badge list screen as one ListView. It builds three sections (batting, bowling, high
 * score), each a heading row followed by entries taken from the titles and images arrays. Launch
 * extras can replace the titles.
 */
package com.ei.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.ei.crickwcc.R;
import com.ei.crickwcc.model.Badges;

import java.util.ArrayList;
import java.util.List;

public class BadgeActivity extends Activity{
	
	
	public static final   String[] heads = {"Batting Achievements","Bowling Achievements","High Score"};
	public static  String[] titles={                     //list item titles
		"batbadge1","batbadge2","batbadge3","bwlbadge1","bwlbadge2","bwlbadge3","highscore1","highscore2","highscore3","gfgf","gffg","gffg","gffg","gffg"
	};
	public static final Integer[] images = {
		R.drawable.badge3x4,		//corresponding images
		R.drawable.badge3x6,
		R.drawable.badge6x4,
		R.drawable.badge6x6,
		R.drawable.badge50,
		R.drawable.badge100,
		R.drawable.badge150,
		R.drawable.badge200,
		R.drawable.wicket,		//corresponding images
		R.drawable.maden,
		R.drawable.w_hatric,
		R.drawable.w_5,
		R.drawable.w_10,
		R.drawable.highscore};
    ListView listView;
    List<Row_item> rowItems;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.badges);
        // The launching intent must carry extras, because getExtras is dereferenced directly.
        Bundle bundle = getIntent().getExtras();
        // titles is static, so a passed array also replaces the defaults for later launches in the
        // same process.
        if(bundle.getStringArray("listString")!=null)
        	titles=bundle.getStringArray("listString");
        rowItems = new ArrayList<Row_item>();
        for ( int i = 0; i < heads.length; i++) {
        	// Start index of each section in titles and images: 0 for batting, 8 for bowling, 13
        	// for high score.
        	int j=0;
        	if(i==0)
        		j=0;
        	else if(i==1)
        		j=8;
        	else
        		j=13;
        	
        	
        	
            Row_item item = new Row_item(heads[i]);
            rowItems.add(item);
            // The break checks run before add, so batting adds indices 0 to 7 and bowling adds 8
            // to 12. The last section runs to the end of titles, which with the 14 default titles
            // is the single index 13.
            for (; j < titles.length; j++) {
            	Row_item itemsub;
            	// High-score rows always use a fixed image: the higddis one while
            	// Badges.HighestRun is 0, otherwise highscore.
            	if(i==heads.length -1){
	            	if(Badges.HighestRun==0)
	            		itemsub = new Row_item(R.drawable.higddis, titles[j]);
	            	else
	            		itemsub = new Row_item(R.drawable.highscore, titles[j]);
            	}
            	else
            		itemsub = new Row_item(images[j], titles[j]);
                if(i==0&&j==8)
                	break;
                else if(i==1&&j==13)
                	break;
                rowItems.add(itemsub);
            }
        }
        listView = (ListView) findViewById(R.id.TextView01);
        // Headings and entries go into one list, rendered through AdapterClass with the list_item
        // layout.
        AdapterClass adapter=new AdapterClass(this,R.layout.list_item, rowItems);
        listView.setAdapter(adapter);

    }
}
