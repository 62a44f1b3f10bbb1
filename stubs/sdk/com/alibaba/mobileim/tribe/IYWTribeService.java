/*
 * Stand-in for the IM SDK (com.alibaba.mobileim), which no registry serves: the tribe (group)
 * service; one YWTribe per tribe id.
 */
package com.alibaba.mobileim.tribe;

import com.alibaba.mobileim.gingko.model.tribe.YWTribe;

public interface IYWTribeService {
	YWTribe getTribe(long tribeId);
}
