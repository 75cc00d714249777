/*
 * An empty subclass of BaseHttpEntity that adds no fields or methods.
 */
package com.brirerel.surfingtrip.net;

import com.brirerel.surfingtrip.base.BaseHttpEntity;

public class HttpTaskBase extends BaseHttpEntity {
}
