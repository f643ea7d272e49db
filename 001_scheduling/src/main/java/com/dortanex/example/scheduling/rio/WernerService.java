package com.dortanex.example.scheduling.rio;

import com.dortanex.example.scheduling.Werner;
import com.dortanex.infrastructure.rio.space.component.SpaceComponentAdaptor;

/**
 * You are the delegator.
 * 
 */
public class WernerService extends SpaceComponentAdaptor<Werner> {

	/**
	 * Your lazy self.
	 */
	public WernerService() {
		// Each service instance wraps its own fresh Werner.
		super(new Werner());
	}
}
