package com.solverex.common.commands;

/**
 * Provides functions to describe a collection of 
 * structs as members of a Struct. 
 * <p>
 * Schema provides few ways to define the members 
 * of a Struct class. ComplexCollectionMember is one of those ways.
 * Use this when the command has a collection 
 * of more complex objects that can only be represented by a 
 * schema.
 * Use CollectionMember when the command contains 
 * collection of simple types like short, 
 * int, long etc.
 * </p>
 * For example, if you are defining a Struct for
 * a command that has a list of objects of type interval,
 * next schedule etc, you can use a complex collection member
 * as shown in the sample below.
 * <p>
 * Code Snippet showing the usage.
 * <pre>
 * <code>
 * ...
 * ...
 * Struct intervalStruct = new InvervalStruct(); // Class InvervalStruct extends Struct
 * Struct nextSchedObj = new NextSchedule();
 *         
 * Collection scheduleCollection = new ArrayList();
 * scheduleCollection.add(intervalStruct);
 * scheduleCollection.add(nextSchedObj);
 *         
 * request.putMember("scheduleObject", scheduleCollection);
 * ...
 * ...
 * </code>
 * </pre>
 * </p>
 * 
 *
 */
public final class ComplexCollectionMember extends Member
{
    /**
     * Creates a ComplexCollectionMember.
     * 
     * @param memberName
     *      Name of the member.
     * @param complexMemberSchema 
     *      The schema that defines the members of individual complex
     *      objects within the collection.
     * @param numberOfComponents 
     *      Number of components in the collection.
     */
    public ComplexCollectionMember(String memberName, Schema complexMemberSchema, int numberOfComponents)
    throws InvalidInputDataException
    {
        // 8 is the complex collection member type
        super(memberName, COMPLEX_COLLECTION, numberOfComponents);
        // CommandBuilder encodes each element using that element's own getSchema(). Elements of
        // different Struct types, as in the example, therefore each keep their own layout.
        _complexMemberSchema = complexMemberSchema;
    }
   
    /**
     * Creates a ComplexCollectionMember of unspecified number of components.
     * 
     * @param memberName
     *      Name of the member.
     * @param complexMemberSchema 
     *      The schema that defines the members of individual complex
     *      objects within the collection.
     */
    public ComplexCollectionMember(String memberName, Schema complexMemberSchema) 
    throws InvalidInputDataException
    {
        // With no size given, CommandBuilder writes every element when the struct reports a size
        // of -1. A null or empty collection writes no bytes and no count.
        super(memberName, COMPLEX_COLLECTION);
        _complexMemberSchema = complexMemberSchema;
    }
    
    /**
     * Gets the schema that defines the members of the complex object.
     */
    public Schema getComplexMemberSchema()
    {
        // Describes the element layout. Writing does not read it: each element supplies its own
        // schema.
        return _complexMemberSchema;
    }
    
    
    /**
     * Schema defining the components members. 
     */
    private Schema _complexMemberSchema;
    
}
