package com.example.kubixpc2.believerswedding.Adaptors;

/**
 * Used only as a field type in MyMatches; there is no search screen.
 */
public class SearchlistAdaptor {
}
