// Stand-in for Facebook Audience Network's AdError; the blank stand-in ads never fail.
package com.facebook.ads;

public final class AdError {
}
