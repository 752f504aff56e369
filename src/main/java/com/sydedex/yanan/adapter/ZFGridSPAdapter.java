package com.sydedex.yanan.adapter;

/**
 * The evidence screen's grid of videos. The screen declares one and never fills it, so it has no
 * members.
 */
public class ZFGridSPAdapter {
}
