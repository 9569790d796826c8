/*
 * Orders index-letter entries so the "#" group sorts after all the others, and the rest follow
 * String.compareTo order.
 */
package com.belrenex.adapter;

import java.util.Comparator;
import java.util.Map;

class SectionComparator implements Comparator {
	
	final LetterIndexAdapter owner;
	SectionComparator(LetterIndexAdapter owner1){
		owner=owner1;
	}
	
	public int compareLetters(Map obj1, Map obj2) {
		String letter1 = (String) obj1.get("idxLetter");
		String letter2 = (String) obj2.get("idxLetter");
		// For example, "#" against "B" gives 1 and "B" against "#" gives -1. Two "#" entries fall
		// through to compareTo and compare equal.
		if (letter1.equals("#") && !letter2.equals("#"))
			return 1;
		else if (!letter1.equals("#") && letter2.equals("#"))
			return -1;
		else
			return letter1.compareTo(letter2);
	}
	
	@Override
	public int compare(Object o1, Object o2) {
		return compareLetters((Map) o1, (Map) o2);
	}
}
