/*
 * Empty public class with no fields or methods.
 */
package com.alnolor.research.inc.blobhunter;

public class TexIndices3 {

}
