/*
 * Stand-in for the IM SDK (com.alibaba.mobileim), which no registry serves: a tribe (group). The app
 * only keeps it, so it has no members.
 */
package com.alibaba.mobileim.gingko.model.tribe;

public class YWTribe {
}
