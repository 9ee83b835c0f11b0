/*
 * Shows bus timetables for a chosen line and stop, with favourites, a full line update and an
 * optional ad banner. The line spinner is filled from LineStore labels, either in onResume or in
 * onUpdateFinished after a ScheduleLoader run that startUpdate launches behind a progress dialog.
 * Picking a line fills the stop spinner with that line's stop names. Picking a stop looks up two
 * time lists and passes each non-empty one to loadSchedules, which hands it to a
 * ScheduleFetchTask. A "favoris" string array in the intent extras preselects both spinners, and
 * FavorisStore decides which favourite icon is shown.
 */
package com.syribex.horaires;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.syribex.favoris.FavorisStore;
import com.syribex.loader.ScheduleLoader;
import com.syribex.transportlemans.MainActivity;
import com.syribex.transportlemans.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Listens for selections on the line spinner only; the stop spinner gets its own
 * StopSelectionListener.
 */
public class HoraireActivity extends Activity implements AdapterView.OnItemSelectedListener
{
	private Spinner lineSpinner;
	private Spinner stopSpinner;
	private TextView outboundName;
	private TextView outboundNameBis;
	private TextView outboundTimes;
	private TextView outboundTimesBis;
	private TextView returnTimes;
	private TextView returnTimesBis;
	private TextView lineNumber;
	private TextView returnName;
	private TextView returnNameBis;
	private TextView title;
	private TextView content;
	private TextView refreshDate;
	private TextView outboundStopTitle;
	private TextView outboundStopContent;
	private TextView returnStopTitle;
	private TextView returnStopContent;
	private ImageButton favoriteButton;
	/**
	 * Single source of line labels, stop names and time lists; onUpdateFinished saves it after
	 * each update.
	 */
	private LineStore repository;
	/**
	 * Read once in onCreate and may be null; when present it adds the ad banner, and its "favoris"
	 * array holds the line label at index 0 and the stop label at index 1.
	 */
	private Bundle extras;
	/**
	 * Holds the last lists looked up by StopSelectionListener; getData replays them and does
	 * nothing while they are still null.
	 */
	private ArrayList<String> returnSchedule;
	private ArrayList<String> outboundSchedule;
	private AdView adView;
	ArrayAdapter<CharSequence> lineAdapter;
	/**
	 * Only created by startUpdate, so onUpdateFinished and setProgressMessage must not run before
	 * a startUpdate call.
	 */
	private ProgressDialog progressDialog;

	// Clears the displayed schedule and fetches it again in the background
	private void loadSchedules(ArrayList<String> info)
	{
		ScheduleFetchTask scheduleFetchTask = new ScheduleFetchTask(this);
		setOutboundTimes("");
		setOutboundTimesBis("");
		setOutboundName("");
		setOutboundNameBis("");
		setReturnTimes("");
		setReturnTimesBis("");
		setReturnName("");
		setReturnNameBis("");
		setTitleText("");
		setContent("");
		setRefreshDate("");
		// Each call builds a new task, so a stop with both directions starts two separate fetches.
		scheduleFetchTask.execute(info);
	}

	/**
	 * Starts a full line download through ScheduleLoader with this activity and the shared
	 * repository, passing it one empty-string argument.
	 */
	private void startUpdate()
	{
		ScheduleLoader scheduleLoader = new ScheduleLoader(this, repository);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Mise à jour");
		// Not cancelable, so the user cannot dismiss it; onUpdateFinished is the only code shown
		// that dismisses it.
		progressDialog.setCancelable(false);
		progressDialog.show();
		scheduleLoader.execute(new String[] {""});
	}

	public void showUpdatePrompt()
	{
		// Skips the dialog when the activity is already finishing, because showing a dialog on a
		// closing window can fail.
		if(!isFinishing())
		{
			new AlertDialog.Builder(this)
				.setTitle("Erreur")
				.setMessage("Une erreur c'est produite pendant la récupération des horaires, voulez vous mettre à jour votre applications ?")
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setPositiveButton("Oui", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						// "Oui" runs the same update as the force-update menu item; "Non" only
						// closes the dialog.
						startUpdate();
					}
				}).setNegativeButton("Non", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
					}
				}).show();
		}
	}

	public void setTitleText(String line)
	{
		title.setText(line);
	}

	// Called once the line update has ended; rebuilds the line list
	public void onUpdateFinished(boolean failed)
	{
		progressDialog.dismiss();
		repository.saveLines(this);

		// A failed update still falls through, so the spinner is rebuilt from whatever lines the
		// repository holds.
		if(failed)
		{
			new AlertDialog.Builder(this)
				.setTitle("Erreur")
				.setMessage("Une erreur c'est produite pendant la mise à jour des lignes, certaines informations peuvent manquer, afin de vous assurez du bon fonctionnement de l'application relancez la mise à jour")
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setPositiveButton("OK", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
					}
				}).show();
		}

		lineAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, repository.getLineLabels());
		lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// With no lines at all, OK opens MainActivity, but this activity stays open and still gets
		// the empty adapter below.
		if(lineAdapter.isEmpty())
		{
			new AlertDialog.Builder(this)
				.setTitle("Erreur")
				.setMessage("Le service est actuellement indisponible")
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setPositiveButton("OK", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						Intent i = new Intent(HoraireActivity.this, MainActivity.class);
						startActivity(i);
					}
				}).show();
		}

		lineSpinner.setAdapter(lineAdapter);
		lineSpinner.setOnItemSelectedListener(this);
		// Unlike onResume, this checks extras for null, since the method can run when no extras
		// were given.
		String[] args = extras != null ? extras.getStringArray("favoris") : null;
		if(args != null)
		{
			lineSpinner.setSelection(lineAdapter.getPosition(args[0]));
		}
	}

	public boolean isOnline(Context a_ctxt)
	{
		ConnectivityManager cm = (ConnectivityManager) a_ctxt.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		
		// getActiveNetworkInfo returns null when no network is active, which counts as offline.
		return netInfo != null && netInfo.isConnected();
	}

	/**
	 * Click handler for a view; it does nothing when the current line/stop pair is already a
	 * favourite.
	 */
	public void addFavorit(View a_view)
	{
 		final FavorisStore favorisStore = new FavorisStore(this);
		LayoutInflater inflater = this.getLayoutInflater();				
		AlertDialog.Builder alertDialogBuider = new AlertDialog.Builder(this);
		View dlgView = inflater.inflate(R.layout.dialog_fav, null);
		alertDialogBuider.setView(dlgView);

		if(!favorisStore.contains((String) lineSpinner.getSelectedItem(),(String) stopSpinner.getSelectedItem()))
		{
			final EditText favNameField = dlgView.findViewById(R.id.fav_name);
			// Default favourite name is "line - stop", for example "1 - Gare" for line "1" and
			// stop "Gare".
			favNameField.setText(lineSpinner.getSelectedItem().toString() + " - " + stopSpinner.getSelectedItem().toString());
			alertDialogBuider
			.setTitle("Favoris")
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setPositiveButton("OK", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					// Line and stop are read again when OK is pressed, so the favourite records
					// the spinners as they are then.
					favorisStore.add(favNameField.getText().toString(), lineSpinner.getSelectedItem().toString(), stopSpinner.getSelectedItem().toString());
					favoriteButton.setImageResource(R.drawable.favorite);
				}
			}).show();
		}
	}

	public void setContent(String a_message)
	{
		content.setText(a_message);
	}

	public void setLineColor(String a_message)
	{
		// Color.parseColor takes strings such as "#RRGGBB" and throws IllegalArgumentException on
		// text it cannot parse.
		lineNumber.setBackgroundColor(Color.parseColor(a_message));
	}

	public void setOutboundName(String a_message)
	{
		outboundName.setText(a_message);
	}

	public void setOutboundNameBis(String a_message)
	{
		outboundNameBis.setText(a_message);
	}

	public void setReturnName(String a_message)
	{
		returnName.setText(a_message);
	}

	public void setReturnNameBis(String a_message)
	{
		returnNameBis.setText(a_message);
	}

	public void setOutboundTimes(String a_message)
	{
		outboundTimes.setText(a_message);
	}

	public void setOutboundTimesBis(String a_message)
	{
		outboundTimesBis.setText(a_message);
	}

	public void setReturnTimes(String a_message)
	{
		returnTimes.setText(a_message);
	}

	public void setReturnTimesBis(String a_message)
	{
		returnTimesBis.setText(a_message);
	}

	public void setLineNumber(String a_message)
	{
		lineNumber.setText(a_message);
	}

	public void setRefreshDate(String a_message)
	{
		refreshDate.setText(a_message);
	}

	public void setOutboundStopTitle(String a_message)
	{
		outboundStopTitle.setText(a_message);
	}

	public void setOutboundStopContent(String a_message)
	{
		outboundStopContent.setText(a_message);
	}

	/**
	 * Click handler; when offline it only warns, otherwise it reloads the stored lists with return
	 * before outbound, the reverse of StopSelectionListener.
	 */
	public void getData(View a_view)
	{
		if(!isOnline(this))
		{
			new AlertDialog.Builder(this)
				.setTitle("Hors ligne")
				.setMessage("Vous devez être connecté pour utiliser l'application")
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setPositiveButton("OK", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
					}
			}).show();
		}
		else
		{
			if(returnSchedule != null && !returnSchedule.isEmpty())
				loadSchedules(returnSchedule);

			if(outboundSchedule != null && !outboundSchedule.isEmpty())
				loadSchedules(outboundSchedule);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_horaire);

		lineSpinner = findViewById(R.id.ligne);
		stopSpinner = findViewById(R.id.arret);
		outboundName = findViewById(R.id.nameAllez);
		outboundNameBis = findViewById(R.id.nameAllezBis);
		outboundTimes = findViewById(R.id.horaireAllez);
		outboundTimesBis = findViewById(R.id.horaireAllez1);
		returnTimes = findViewById(R.id.horaireRetour);
		returnTimesBis = findViewById(R.id.horaireRetour1);
		lineNumber = findViewById(R.id.numeroLigne);
		returnName = findViewById(R.id.nameRetour);
		returnNameBis = findViewById(R.id.nameRetourBis);
		favoriteButton = findViewById(R.id.favIcon);
		title = findViewById(R.id.titre);
		content = findViewById(R.id.contenu);
		refreshDate = findViewById(R.id.refreshDate);
		outboundStopTitle = findViewById(R.id.allezArretTitreInfo);
		outboundStopContent = findViewById(R.id.allezArretContenuInfo);
		returnStopTitle = findViewById(R.id.retourArretTitreInfo);
		returnStopContent = findViewById(R.id.retourArretContenuInfo);
		// Null when the launching intent carries no extras, which disables both the banner and
		// favourite preselection.
		extras = getIntent().getExtras();

		// Created here because onResume, which always follows onCreate, reads it right away.
		repository = new LineStore(this);
		// The ad banner is only added when the intent carries extras.
		if(extras != null)
		{
			// The banner is only built on API level 10 or higher and only if the layout has an
			// adLayout container.
			if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
			{
				LinearLayout layout = findViewById(R.id.adLayout);
				if(layout != null)
				{
					adView = new AdView(this);
					adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
					adView.setAdSize(AdSize.BANNER);
					layout.addView(adView);
					AdRequest adRequest = new AdRequest.Builder().build();
					adView.loadAd(adRequest);
				}
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu a_menu)
	{
		getMenuInflater().inflate(R.menu.activity_main, a_menu);
		return true;
	}
	@Override
	public void onDestroy()
	{
		// adView stays null when no banner was added, so each lifecycle hook checks it first.
		if(adView != null)
			adView.destroy();

		super.onDestroy();
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		System.out.println("OnItemSelectedListener : " + parent.getItemAtPosition(position).toString());
		repository.getStopNames(parent.getItemAtPosition(position).toString());
		// Rebuilds the stop list for the chosen line label and attaches a new stop listener each
		// time.
		ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, repository.getStopNames(parent.getItemAtPosition(position).toString()));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		stopSpinner.setAdapter(adapter);
		stopSpinner.setOnItemSelectedListener(new StopSelectionListener());

		if(extras != null)
		{
			String[] favoris = extras.getStringArray("favoris");
			if(favoris != null)
				stopSpinner.setSelection(adapter.getPosition(favoris[1]));
		}

		// Shows the "favorite" icon when the pair is stored and "rating_favorite" when it is not.
		if(new FavorisStore(this).contains((String) lineSpinner.getSelectedItem(),(String) stopSpinner.getSelectedItem()))
			favoriteButton.setImageResource(R.drawable.favorite);
		else
			favoriteButton.setImageResource(R.drawable.rating_favorite);
	}

	public void onNothingSelected(AdapterView<?> parent)
	{
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem a_item)
	{
		// Returns true for any item id, handled or not.
		switch(a_item.getItemId())
		{
		case R.id.menu_force_update:
			startUpdate();
			break;
		case R.id.menu_informations:
			new AlertDialog.Builder(this)
				.setTitle("Informations")
				.setMessage("Transport Le Mans n'est pas une application officielle de la SETRAM.\n L'auteur ainsi que la SETRAM ne sont en aucun cas responsable s'il s'avère que les informations sont inexacts")
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setPositiveButton("OK", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
					}
				}).show();
			break;
		}
		return true;
	}

	@Override
	public void onPause()
	{
		// The ad is paused before super.onPause.
		if(adView != null)
			adView.pause();

		super.onPause();
	}

	@Override
	protected void onResume()
	{
		// If no lines are stored or extras is null, this block throws and the catch starts an
		// update instead. An empty line list also triggers an update.
		try
		{
			lineAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, repository.getLineLabels());
			lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			lineSpinner.setAdapter(lineAdapter);
			lineSpinner.setOnItemSelectedListener(this);
			String[] args = extras.getStringArray("favoris");

			if(args != null)
				lineSpinner.setSelection(lineAdapter.getPosition(args[0]));

			// No line known yet: download them
			if(lineSpinner.getCount() == 0)
				startUpdate();
		} catch (Exception e)
		{
			// Any other exception thrown in the block also lands here and starts an update.
			startUpdate();
		}

		if(adView != null)
			adView.resume();

		super.onResume();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	public void setReturnStopTitle(String a_message)
	{
		returnStopTitle.setText(a_message);
	}

	public void setReturnStopContent(String a_message)
	{
		returnStopContent.setText(a_message);
	}

	/**
	 * Lets the update code change the progress text; it only works while the dialog from
	 * startUpdate exists.
	 */
	public void setProgressMessage(String a_message)
	{
		progressDialog.setMessage(a_message);
	}

	/**
	 * On each stop choice, refreshes the favourite icon and loads the stop's times in both
	 * directions.
	 */
	private class StopSelectionListener implements AdapterView.OnItemSelectedListener
	{
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
		{
			// The view can be null, in which case the icon is left as it is but the times are
			// still looked up.
			if(view != null)
			{
				Context context = view.getContext();
				if(context != null)
				{
					final FavorisStore favorisStore = new FavorisStore(context);
					if(favorisStore.contains((String) lineSpinner.getSelectedItem(),(String) stopSpinner.getSelectedItem()))
						favoriteButton.setImageResource(R.drawable.favorite);
					else
						favoriteButton.setImageResource(R.drawable.rating_favorite);
				}
			}

			// Outbound times come from findFirstTimes for the current line label and the chosen
			// stop label.
			outboundSchedule = repository.findFirstTimes(lineSpinner.getSelectedItem().toString(), parent.getItemAtPosition(position).toString());
			if(outboundSchedule != null && !outboundSchedule.isEmpty())
				loadSchedules(outboundSchedule);

			// Return times come from findSecondTimes for the same pair and go to their own
			// loadSchedules call.
			returnSchedule = repository.findSecondTimes(lineSpinner.getSelectedItem().toString(), parent.getItemAtPosition(position).toString());
			if(returnSchedule != null && !returnSchedule.isEmpty())
				loadSchedules(returnSchedule);
		}

		public void onNothingSelected(AdapterView<?> parent)
		{
		}
	}
}
