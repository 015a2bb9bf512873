/* Stand-in for the billing helper's result: the message of a finished billing step. */
package com.android.vending.billing.util;

public class IabResult {
	private String mMessage;

	public IabResult(String message) {
		mMessage = message;
	}

	public String toString() {
		return "IabResult: " + mMessage;
	}
}
