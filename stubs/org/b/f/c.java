// Stand-in for the outside connection library's capability type: an empty class.
package org.b.f;

/**
 * A capability of a connection.
 */
public class c
{
}
