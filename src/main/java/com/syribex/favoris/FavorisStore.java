/*
 * Keeps the favourites as one in-memory list that is written whole to the private file. The
 * constructor reads the file once, add appends an entry and rewrites the whole file, and the other
 * methods read only the in-memory copy. The home screen builds a new instance each time it needs
 * the list, so it sees the file as last written.
 */
package com.syribex.favoris;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The saved favourites, in the order they were added, kept in the app's private file "ListeFavoris".
 * Each favourite is {name, line label, stop label}.
 */
public class FavorisStore {
    private Context context;
    private ArrayList<String[]> favoris;

    public FavorisStore(Context context) {
        this.context = context;
        try {
            FileInputStream fileInput = context.openFileInput("ListeFavoris");
            ObjectInputStream input = new ObjectInputStream(fileInput);
            // An unchecked cast: the file is expected to hold the ArrayList of String arrays that
            // add writes.
            favoris = (ArrayList<String[]>) input.readObject();
            input.close();
        } catch (FileNotFoundException e) {
            favoris = new ArrayList<String[]>();
        } catch (Exception e) {
            e.printStackTrace();
            favoris = new ArrayList<String[]>();
        }
    }

    /**
     * Compares only the line and stop labels, never the name, so the same pair saved under any
     * name counts as present.
     */
    public boolean contains(String line, String stop) {
        for (String[] favori : favoris) {
            if (favori[1].equals(line) && favori[2].equals(stop)) {
                return true;
            }
        }
        return false;
    }

    public void add(String name, String line, String stop) {
        // The list grows even if the write below fails, so this instance and the file can differ
        // until a later add succeeds.
        favoris.add(new String[] {name, line, stop});
        try {
            // MODE_PRIVATE replaces the file's contents, so the whole list is written each time,
            // not just the new entry.
            FileOutputStream output = context.openFileOutput("ListeFavoris", Context.MODE_PRIVATE);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(output);
            objectOutputStream.writeObject(favoris);
            objectOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public List<String> getNames() {
        List<String> names = new ArrayList<String>();
        for (String[] favori : favoris) {
            names.add(favori[0]);
        }
        return names;
    }

    // The {line label, stop label} pair of the favourite at this position, as HoraireActivity's "favoris" extra
    public String[] getFavori(int position) {
        String[] favori = favoris.get(position);
        return new String[] {favori[1], favori[2]};
    }
}
