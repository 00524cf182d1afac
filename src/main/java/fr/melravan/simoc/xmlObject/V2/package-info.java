/**
 * Sets the target XML namespace for the types declared in this package.
 */
@XmlSchema(namespace = "http://www.idele.fr/XML/Schema")
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlSchema;
