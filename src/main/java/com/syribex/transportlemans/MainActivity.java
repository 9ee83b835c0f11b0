package com.syribex.transportlemans;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.syribex.favoris.FavorisStore;
import com.syribex.horaires.HoraireActivity;

/**
 * Home screen: the saved favourites by name, each opening its line and stop, and a button into the
 * schedule screen.
 */
public class MainActivity extends Activity
{
	private ListView favorisList;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		favorisList = findViewById(R.id.favoris);
		favorisList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Intent i = new Intent(MainActivity.this, HoraireActivity.class);
				i.putExtra("favoris", new FavorisStore(MainActivity.this).getFavori(position));
				startActivity(i);
			}
		});
		findViewById(R.id.horaires).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View a_view)
			{
				// Without extras, HoraireActivity shows no ad banner and updates its lines on each resume.
				Intent i = new Intent(MainActivity.this, HoraireActivity.class);
				i.putExtras(new Bundle());
				startActivity(i);
			}
		});
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		favorisList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new FavorisStore(this).getNames()));
	}
}
