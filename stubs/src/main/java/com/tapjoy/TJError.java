// Stand-in for a Tapjoy error: empty.
package com.tapjoy;
public class TJError {}
