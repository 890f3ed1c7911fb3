/*
 * Declares an empty package-private annotation type with no elements.
 */
package unnamed;

@interface ImgSourceAnnotation
{
    
}
