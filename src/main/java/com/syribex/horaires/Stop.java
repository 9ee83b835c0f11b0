/*
 * Holds a line name and two growable lists of time strings, one per direction; getters return the
 * lists themselves, so changes a caller makes to them change this Stop.
 */
package com.syribex.horaires;

import java.io.Serializable;
import java.util.ArrayList;

public class Stop implements Serializable
{
	private String lineName;
	private ArrayList<String> outboundTimes;
	private ArrayList<String> returnTimes;

	public Stop(String lineName)
	{
		this.lineName = lineName;
		this.outboundTimes = new ArrayList<String>();
		this.returnTimes = new ArrayList<String>();
	}

	public ArrayList<String> getOutboundTimes()
	{
		return outboundTimes;
	}

	public void addOutboundTime(String time)
	{
		this.outboundTimes.add(time);
	}

	public ArrayList<String> getReturnTimes()
	{
		return returnTimes;
	}

	public void addReturnTime(String time)
	{
		this.returnTimes.add(time);
	}
}
