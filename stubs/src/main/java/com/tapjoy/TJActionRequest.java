// Stand-in for a Tapjoy action request: empty.
package com.tapjoy;
public class TJActionRequest {}
