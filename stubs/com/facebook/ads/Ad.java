// Stand-in for the ad network SDK (com.facebook.ads), which cannot run here: only the members this app calls.
package com.facebook.ads;

/** What the ad listeners receive. */
public interface Ad {
}
