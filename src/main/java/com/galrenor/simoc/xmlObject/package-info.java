/**
 * Sets the XML namespace JAXB assigns to this package's schema types.
 */
@XmlSchema(namespace = "http://www.inst-elevage.asso.fr/XML/Schema")
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlSchema;
